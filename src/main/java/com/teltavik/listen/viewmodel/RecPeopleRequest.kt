/*
 * Runs a GET request synchronously and converts its body into BaseResponse<List<RecPeople>>. A
 * request state holder is built from this scope, given the path and method, and then handed to the
 * caller's block.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.service.work.WmUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import httprequest.GetRequestBuilder
import request.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.RecPeopleRequest(
    path: String,
    tag: Any? = null,
    block: (GetRequestBuilder.() -> Unit)?
): BaseResponse<List<RecPeople>> {
    val request = WmUtils.newStateHolder(this)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Set after block runs, so the converter uses this type whatever block configured.
    request.requestBuilder.setKType(typeOf<BaseResponse<List<RecPeople>>>())
    // OkHttp's execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val converter = response.request.converter()
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert<BaseResponse<List<RecPeople>>>(typeOf<BaseResponse<List<RecPeople>>>().javaType, response) as BaseResponse<List<RecPeople>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter error is
        // wrapped with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
