package com.teltavik.listen.viewmodel

import b1.CacheMode
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.MajorCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CategoryIndexViewModel.CategoryIndexLoadContinuation() {
    // Loading is posted before the request starts. If the request throws, success is never posted.
    categoriesLiveData.setValue(LoadLoading)
    val result: List<MajorCategory> = coroutineScope {
        com.drake.net.internal.b_2(async(kotlinx.coroutines.m0_2.c + kotlinx.coroutines.d0_2.c()) {
            CategoryIndexRequest("/category/index", block = {
                setCacheKey("/category/index" + index + AppConfig.language)
                setCacheMode(CacheMode.WRITE)
                intParam("type", index)
                param("language", AppConfig.language)
            })
        })
            .f()
    }
    categoriesLiveData.setValue(LoadSuccess(result))
}
