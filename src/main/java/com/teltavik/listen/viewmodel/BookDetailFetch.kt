package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun BookDetailViewModel.bookDetailFetch(scope: CoroutineScope, readCache: Boolean): Any? {
    val path = "/book/detail/" + bookId
    val block = BookDetailRequestConfigurer(readCache)
    // SupervisorJob becomes the parent instead of the scope's job, so a failure does not cancel
    // the scope. Await still rethrows it.
    return NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            recPeopleGetRequest(path, null, block)
        }).await()
}
