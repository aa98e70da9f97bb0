package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LastPageLoader(readCache: Boolean): List<RecPeople>? {
    // readCache only reaches the configurer; path is fixed and no tag is set.
    val config = LastPageConfigurer(readCache)
    // Runs the GET request in a child coroutine and waits for its result
    return com.drake.net.internal.b_2(
        async(kotlinx.coroutines.m0_2.c.plus(kotlinx.coroutines.d0_2.c())) {
            LastPageRecPeopleRequest("/get/last-page", null, config)
        }
    ).f()
}
