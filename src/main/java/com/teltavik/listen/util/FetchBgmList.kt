package com.teltavik.listen.util

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope

/**
 *  发起GET请求并等待转换后的结果
 *  @param path 接口路径
 *  @param tag 请求标识
 *  @param block GET请求配置块，用于添加参数
 *  @return [T] 解析后的数据
 */
internal suspend inline fun <reified T> CoroutineScope.awaitGet(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): T? {
    // The request is started as a Deferred in this scope and awaited, so cancelling the scope
    // cancels the call.
    return Get<T>(path, tag, block).await()
}
