/*
 * Publishes LoadLoading, fetches the home page on the IO dispatcher, then stores and publishes the
 * result; if the fetch throws, the LiveData stays at LoadLoading.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class HomepageLoader(private val model: HomepageViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.homepageLiveData.value = LoadLoading.INSTANCE
        val block = HomepageRequestConfigurer(model)
        val response = com.drake.net.internal.NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FetchHomeRecommend("/get/home-page", null, block)(this)
            }
        ).await()
        // This is set before LoadSuccess, so observers that read homepageData see the new data.
        model.homepageData = response
        model.homepageLiveData.value = LoadSuccess(response)
    }
}
