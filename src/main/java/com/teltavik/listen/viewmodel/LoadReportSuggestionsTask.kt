package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.FeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadReportSuggestionsTask(
    private val viewModel: BookContentReportViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits for the fetch to finish. The cast matches the return type of FetchFeedbackTypes.
        val data =
            com.drake.net.internal.b_2(
                scope.async(kotlinx.coroutines.m0_2.c.plus(kotlinx.coroutines.d0_2.c())) {
                    FetchFeedbackTypes(
                        path = "/suggest/index-book",
                        tag = null,
                        block = ReadRequestConfigurer,
                    ).invoke(this)
                }
            ).f() as List<FeedbackType>

        // Icons are mapped before the value is published. setValue must be called on the main
        // thread.
        viewModel.reportResultLiveData.setValue(LoadSuccess(data = viewModel.mapFeedbackIcons(data)))
    }
}
