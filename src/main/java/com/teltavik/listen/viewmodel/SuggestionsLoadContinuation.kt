/*
 * Fetches feedback types from /suggest/index-pub on the IO dispatcher using WriteModeConfigurer,
 * maps their icons via mapFeedbackIcons and posts LoadSuccess. No loading state is posted first,
 * and a failed fetch or cast posts nothing.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.FeedbackType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun BookContentReportViewModel.SuggestionsLoadContinuation() {
    coroutineScope {
        val result = com.drake.net.internal.NetDeferred(async(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob()) {
            FeedbackTypesFetchCoroutine("/suggest/index-pub", null, WriteModeConfigurer)(this)
        })
            .await() as List<FeedbackType>
        reportResultLiveData.setValue(LoadSuccess(BookContentReportViewModel.mapFeedbackIcons(this@SuggestionsLoadContinuation, result)))
    }
}
