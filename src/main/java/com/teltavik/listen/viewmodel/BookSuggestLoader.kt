package com.teltavik.listen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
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

/**
 * Loads the feedback types into reportResultLiveData: a book's error report (reportStatus holds
 * the book id) shows the cached types first, the general feedback ("1") asks for its own list.
 */
fun loadFeedbackTypes(model: BookContentReportViewModel): AndroidScope =
    if (model.reportStatus == "1") {
        model.scopeNetLife { model.SuggestionsLoadContinuation() }
    } else {
        model.scopeNetLife { BookSuggestLoader(model)(this) }.preview { LoadReportSuggestionsTask(model)(this) }
    }
