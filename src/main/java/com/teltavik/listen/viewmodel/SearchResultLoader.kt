package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.SearchResultLoader(model: SearchViewModel, key: String) {
    val config = SearchQueryBuilder(key)
    // Runs the GET request in a child coroutine and waits for its result
    var result = com.drake.net.internal.NetDeferred(
        async(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())) {
            SearchCheckRequest("/search/check", null, config)
        }
    ).await()
    // Setting LiveData.value directly requires the main thread, so this must resume there.
    model.searchStateLiveData.value = ResultSearchState(result)
}
