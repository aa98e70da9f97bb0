/*
 * Runs a GET request synchronously inside a coroutine and converts the body to List<String> with
 * the request's converter. WmUtils creates the request holder. Path, method and context elements
 * are set on it, then the caller's block runs, and the expected KType is recorded before the
 * OkHttp call executes.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.service.work.WmUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import netrequest.GetRequestBuilder
import netrequest.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Performs a GET request and converts the response body into a list of strings
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.listRequestCoroutine(
    url: String,
    tag: Any? = null,
    block: (GetRequestBuilder.() -> Unit)? = null
): List<String> {
    val request = WmUtils.newStateHolder(this)
    request.setPath(url)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block runs after path and method are set, so it can add params or replace them.
    block?.invoke(request)
    // The target type is stored on the request so the converter can look it up.
    request.okHttpRequest.setKType(typeOf<List<String>>())
    // execute() blocks the calling thread. Failures here happen outside the try, so they propagate
    // unwrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<List<String>>(typeOf<List<String>>().javaType, response) as List<String>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are, so callers can tell them apart.
        // Any other converter failure is wrapped in a ConvertException that carries the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
