package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.SearchResultLoader(model: SearchViewModel, key: String) {
    val config = SearchCheckConfigurer(key)
    // Runs the GET request in a child coroutine and waits for its result
    var result = com.drake.net.internal.b_2(
        async(kotlinx.coroutines.m0_2.c.plus(kotlinx.coroutines.d0_2.c())) {
            SearchCheckRequest("/search/check", null, config)
        }
    ).f()
    // Setting LiveData.value directly requires the main thread, so this must resume there.
    model.searchStateLiveData.value = ResultSearchState(result)
}
