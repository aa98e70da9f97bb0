package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.FeedbackType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun BookContentReportViewModel.SuggestionsLoadContinuation() {
    coroutineScope {
        val result = com.drake.net.internal.b_2(async(kotlinx.coroutines.m0_2.c + kotlinx.coroutines.d0_2.c()) {
            FeedbackTypesFetchCoroutine("/suggest/index-pub", null, SuggestRequestConfig)
        })
            .f() as List<FeedbackType>
        // The fetched types pass through mapFeedbackIcons before the success state reaches
        // observers.
        reportResultLiveData.setValue(LoadSuccess(mapFeedbackIcons(this@SuggestionsLoadContinuation, result)))
    }
}
