/*
 * Loads the home page recommendations from /get/home-page on the IO dispatcher and waits for the
 * result. It then stores the data on the view model and posts LoadSuccess to its live data. The
 * SupervisorJob replaces the scope's job as the parent of the request.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.HomeRecommend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadHomeRecommendTask(
    private val viewModel: HomepageViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data =
            com.drake.net.internal.NetDeferred(
                scope.async(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())) {
                    FetchHomeRecommend(
                        path = "/get/home-page",
                        tag = null,
                        block = HomepageRequestConfigurer2(viewModel),
                    ).invoke(this)
                }
            ).await() as HomeRecommend

        viewModel.homepageData = data
        viewModel.homepageLiveData.setValue(LoadSuccess(data))
    }
}
