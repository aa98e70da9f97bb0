/*
 * Performs a blocking GET and converts the response into a List<FeedbackType>. The optional block
 * configures the builder after path, method and tag are set and before the request is built.
 * Converter errors other than cancellation and NetException are rethrown as ConvertException
 * carrying the response.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import a1.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.FeedbackType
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
suspend fun CoroutineScope.FeedbackTypeRequest(
    path: String?,
    tag: Any? = null,
    block: (GetRequestBuilder.() -> Unit)? = null
): List<FeedbackType> {
    val request: GetRequestBuilder = WmUtils.newStateHolder(this)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    // The block is applied before the KType is set and before buildRequest, so anything it adds is
    // part of the sent request.
    block?.invoke(request)
    // Reads that make sure these holders are initialized
    val appContext = AppContextHolder.context
    val value = DimensionUtils.value
    val type = typeOf<List<FeedbackType>>()
    request.requestBuilder.setKType(type)
    val okHttpRequest = request.buildRequest()
    // Blocking call outside the try, so IO failures here are not wrapped in ConvertException.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val converted = response.request.converter()
            .onConvert<Any?>(typeOf<List<FeedbackType>>().javaType, response)
        return converted as List<FeedbackType>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter exception is wrapped, keeping the response for error handling.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
