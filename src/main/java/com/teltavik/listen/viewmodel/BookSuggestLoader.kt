package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class BookSuggestLoader(private val model: BookContentReportViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = com.drake.net.internal.NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FetchFeedbackTypes("/suggest/index-book", null, WriteMethodConfigurer)(this)
            }
        ).await()
        // Not reached if the fetch throws, so the LiveData keeps its previous value.
        model.reportResultLiveData.value = LoadSuccess(BookContentReportViewModel.mapFeedbackIcons(model, list))
    }
}
