/*
 * Loads book details for the view model's bookId from "/book/detail/" as BaseResponse<RecPeople?>,
 * and passes readCache to CacheModeGetConfigurer. The blocking request runs in an async on
 * Dispatchers.IO with its own SupervisorJob, which replaces the scope's Job as parent.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun BookDetailViewModel.bookDetailFetch(scope: CoroutineScope, readCache: Boolean): BaseResponse<RecPeople?> {
    val path = "/book/detail/" + bookId
    val block = CacheModeGetConfigurer(readCache)
    return NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            recPeopleGetRequest(path, null, block)
        }).await()
}
