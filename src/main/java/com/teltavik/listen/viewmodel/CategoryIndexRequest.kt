/*
 * Performs a blocking GET through the builder's OkHttp client and converts the response into a
 * List<MajorCategory>. The caller's block configures the builder between the path, method and tag
 * setup and the building of the request. Converter failures other than cancellation and
 * NetException reach the caller as ConvertException.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import a1.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.MajorCategory
import com.teltavik.listen.service.work.WmUtils
import d8.DimensionUtils
import f1.GetRequestBuilder
import f1.HttpMethod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.CategoryIndexRequest(
    path: String?,
    tag: Any? = null,
    block: (GetRequestBuilder.() -> Unit)? = null
): List<MajorCategory> {
    val request: GetRequestBuilder = WmUtils.newStateHolder(this)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // Runs after path and method are set, so the block can override them, and before buildRequest,
    // so its params and cache settings reach the request.
    block?.invoke(request)
    // Reads that make sure these holders are initialized
    val appContext = AppContextHolder.context
    val value = DimensionUtils.value
    val type = typeOf<List<MajorCategory>>()
    // Stored here and passed to the converter below; both must name the same list type.
    request.requestBuilder.setKType(type)
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread and sits outside the try, so network errors propagate
    // unwrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val converted = response.request.converter()
            .onConvert<Any?>(typeOf<List<MajorCategory>>().javaType, response)
        return converted as List<MajorCategory>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps the failure together with the response, so callers only see NetException subtypes
        // or cancellation.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
