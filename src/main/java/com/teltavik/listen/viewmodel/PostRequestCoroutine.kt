/*
 * Runs a POST request on Dispatchers.IO under its own SupervisorJob and returns it as a
 * NetDeferred of T. It first checks that the coroutine is still active. It then builds a
 * PostRequestBuilder with path, method, group and tag, and applies the caller's block. Finally it
 * records T, executes the call synchronously and converts the response. Cancellation and
 * NetException are rethrown unchanged, and other converter failures become ConvertException.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import httprequest.HttpMethod
import httprequest.PostRequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * PublishedApi lets public inline callers use this internal function, and inline with reified T
 * lets typeOf see the real type argument.
 */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> CoroutineScope.PostRequestCoroutine(url: String, tag: Any? = null, noinline block: (PostRequestBuilder.() -> Unit)? = null): NetDeferred<T> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Throws CancellationException before building the request if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()

    val request = PostRequestBuilder()
    request.setPath(url)
    request.setMethod(HttpMethod.POST)
    // The group is null when the context holds no CoroutineExceptionHandler.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)

    // The block runs last, so parameters or settings it adds override the defaults set above.
    block?.invoke(request)

    request.okHttpRequest.setKType(typeOf<T>())
    val rawResponse = request.okHttpClient.newCall(request.buildRequest()).execute()

    try {
        rawResponse.request.converter().onConvert(typeOf<T>().javaType, rawResponse) as T
    } catch (t: Throwable) {
        when (t) {
            is CancellationException, is NetException -> throw t
            else -> throw ConvertException(rawResponse, "An unexpected error occurred in the converter", t)
        }
    }
})
