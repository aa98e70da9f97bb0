/*
 * Performs a blocking GET and turns its body into a list of FeedbackType. The request is
 * configured, tagged with its target type, built and executed on the calling thread. The response
 * then goes through the request's converter.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import android.content.Context
import app.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.FeedbackType
import com.teltavik.listen.service.work.WmUtils
import http.GetRequestBuilder
import http.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.FeedbackTypesRequest(
    url: String,
    tag: Any?,
    config: (GetRequestBuilder.() -> Unit)?
): List<FeedbackType> {
    val scope = this
    val request = WmUtils.newStateHolder(scope).apply {
        setPath(url)
        setMethod(HttpMethod.GET)
        WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
        // Runs last, so the caller's block can override the path and method set above.
        config?.invoke(this)
    }
    val context: Context = AppContextHolder.context
    // The full generic type is recorded, so the element type FeedbackType is kept and not just
    // List.
    request.okHttpRequest.setKType(typeOf<List<FeedbackType>>())
    val httpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(httpRequest).execute()
    // Converts the response body; unexpected converter failures become ConvertException
    try {
        // javaType keeps the type argument, so the converter receives a parameterized
        // List<FeedbackType> type.
        return response.request.converter()
            .onConvert<List<FeedbackType>>(typeOf<List<FeedbackType>>().javaType, response) as List<FeedbackType>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
