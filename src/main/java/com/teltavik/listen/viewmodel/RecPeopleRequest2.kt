/*
 * Performs a blocking GET and converts the response into a List<RecPeople>. The caller's block
 * sets query params and cache options on the builder before the request is built. Cancellation and
 * NetException pass through unchanged, and other converter errors become ConvertException.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import a1.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.RecPeople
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
suspend fun CoroutineScope.RecPeopleRequest2(
    path: String?,
    tag: Any? = null,
    block: (GetRequestBuilder.() -> Unit)? = null
): List<RecPeople> {
    val request: GetRequestBuilder = WmUtils.newStateHolder(this)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Reads that make sure these holders are initialized
    val appContext = AppContextHolder.context
    val value = DimensionUtils.value
    val type = typeOf<List<RecPeople>>()
    // The KType here and the javaType passed to onConvert must describe the same List<RecPeople>.
    request.requestBuilder.setKType(type)
    val okHttpRequest = request.buildRequest()
    // Blocks the calling thread, so callers need a background dispatcher; errors here escape the
    // try.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val converted = response.request.converter()
            .onConvert<Any?>(typeOf<List<RecPeople>>().javaType, response)
        return converted as List<RecPeople>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation is rethrown first so it is not wrapped like other converter errors.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
