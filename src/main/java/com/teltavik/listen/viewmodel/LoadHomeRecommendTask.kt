package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.HomeRecommend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadHomeRecommendTask(
    private val viewModel: HomepageViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits for the async fetch. The cast matches FetchHomeRecommend's return type.
        val data =
            com.drake.net.internal.b_2(
                scope.async(kotlinx.coroutines.m0_2.c.plus(kotlinx.coroutines.d0_2.c())) {
                    FetchHomeRecommend(
                        path = "/get/home-page",
                        tag = null,
                        block = HomepageRequestConfigurer2(viewModel),
                    ).invoke(this)
                }
            ).f() as HomeRecommend

        // LiveData's setValue is main-thread only. Observers receive the data wrapped in
        // LoadSuccess.
        viewModel.homepageLiveData.setValue(LoadSuccess(data))
    }
}
