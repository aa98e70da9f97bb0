/*
 * CoroutineScope helper that starts a drake.net GET for the given path, tag and request block,
 * typed as a RecPeople list.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.teltavik.listen.network.bean.RecPeople

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * GET 请求, 结果解析为 RecPeople 列表
 */
internal fun CoroutineScope.RecPeopleFetcher(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): Deferred<List<RecPeople>> {
    return Get<List<RecPeople>>(path, tag, block)
}
