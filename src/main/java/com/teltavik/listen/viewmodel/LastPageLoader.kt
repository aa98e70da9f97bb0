package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LastPageLoader(readCache: Boolean): List<RecPeople>? {
    // readCache only reaches the configurer; path is fixed and no tag is set.
    val config = LastPageGetBuilder(readCache)
    // Runs the GET request in a child coroutine and waits for its result
    return com.drake.net.internal.NetDeferred(
        async(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())) {
            LastPageRecPeopleRequest("/get/last-page", null, config)
        }
    ).await()
}
