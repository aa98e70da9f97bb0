/*
 * Loads the report feedback types from /suggest/index-book on the IO dispatcher with
 * ReadRequestConfigurer applied. It waits for the list, attaches icons through
 * BookContentReportViewModel.mapFeedbackIcons and posts the result as LoadSuccess on the report
 * live data.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.FeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadReportSuggestionsTask(
    private val viewModel: BookContentReportViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data =
            com.drake.net.internal.NetDeferred(
                scope.async(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())) {
                    FetchFeedbackTypes(
                        path = "/suggest/index-book",
                        tag = null,
                        block = ReadRequestConfigurer,
                    ).invoke(this)
                }
            ).await() as List<FeedbackType>

        viewModel.reportResultLiveData.setValue(LoadSuccess(BookContentReportViewModel.mapFeedbackIcons(viewModel, data)))
    }
}
