package com.teltavik.listen.viewmodel

import b1.CacheMode
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.MajorCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CategoryIndexViewModel.CategoryIndexLoadContinuation() {
    // Loading is posted before the request starts, unless cached data is already shown. If the
    // request throws, success is never posted.
    if (categoriesLiveData.value !is LoadSuccess) {
        categoriesLiveData.setValue(LoadLoading.INSTANCE)
    }
    val result: List<MajorCategory> = coroutineScope {
        com.drake.net.internal.NetDeferred(async(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob()) {
            CategoryIndexRequest("/category/index", block = {
                setCacheKey("/category/index" + index + AppConfig.language)
                setCacheMode(CacheMode.WRITE)
                intParam("type", index)
                param("language", AppConfig.language)
            })
        })
            .await()
    }
    categoriesLiveData.setValue(LoadSuccess(result))
}
