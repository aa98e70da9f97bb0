/*
 * Fetches a catalogue with a GET request and converts the response into BaseResponse<Catalogue>.
 * The request is built for the given scope, path, method and tag, adjusted by the caller's block,
 * and tagged with the expected Kotlin type. It is then executed synchronously through OkHttp and
 * passed to the request's converter.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import android.content.Context
import app.AppContext
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.Catalogue
import com.teltavik.listen.service.work.WmUtils
import http.HttpMethod
import http.HttpRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import types.TypeFlags

/**
 * 以 GET 请求 [path]，并把响应转换为目录
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun catalogueRequest(scope: CoroutineScope, path: String, tag: Any?, block: (HttpRequest.() -> Unit)?): BaseResponse<Catalogue> {
    val request = WmUtils.newStateHolder(scope)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
    // Runs after path, method and tag are set, so the block can add parameters or override them.
    block?.invoke(request)
    val context: Context = AppContext.context
    val flags = TypeFlags.value
    val type = typeOf<BaseResponse<Catalogue>>()
    request.requestBuilder.setKType(type)
    val okHttpRequest: Request = request.buildRequest()
    // execute blocks the calling thread until the response arrives.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Catalogue>>(typeOf<BaseResponse<Catalogue>>().javaType, response) as BaseResponse<Catalogue>
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped, together with the response, in a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
