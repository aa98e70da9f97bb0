/*
 * Runs a GET request on Dispatchers.IO and returns it as a NetDeferred that yields the response
 * converted to T. The request holder comes from WmUtils.newStateHolder and is set up in order:
 * path, method, context elements, then the caller's block. Only after that are the expected type
 * recorded and the call executed. Cancellation and NetException pass through unchanged, and any
 * other conversion failure is wrapped in ConvertException.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.teltavik.listen.service.work.WmUtils
import httprequest.GetRequestBuilder
import httprequest.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * javaType on a KType is experimental API, so this opt-in is required.
 */
@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T> CoroutineScope.CategoryBookRequestCoroutine(
    url: String,
    tag: Any? = null,
    noinline block: (GetRequestBuilder.() -> Unit)? = null
): NetDeferred<T> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = WmUtils.newStateHolder(this)
    request.setPath(url)
    request.setMethod(HttpMethod.GET)
    // Attaches the caller's request group and the tag to the request
    WmUtils.copyContextElement(coroutineContext, CoroutineExceptionHandler, request, tag)

    // The block runs after path and method are set, so it can override either of them.
    block?.invoke(request)

    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the thread, which is why the body runs on Dispatchers.IO.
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
