/*
 * Sends a POST to the given path and converts the reply into BaseResponse<List<BookUpdateInfo>>.
 * The request is built first, then the expected type is attached for the library's converter, and
 * then the call runs with execute(), which blocks the calling thread.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.BookUpdateInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.bookUpdateInfoPostRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<List<BookUpdateInfo>> {
    // Throws CancellationException if the scope is already cancelled, so nothing is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // Runs last, so the caller can override the path, method, group and tag set above.
        block?.invoke(this)
    }

    // This type must match the one given to onConvert below.
    request.okHttpRequest.setKType(typeOf<BaseResponse<List<BookUpdateInfo>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<List<BookUpdateInfo>>>(
                typeOf<BaseResponse<List<BookUpdateInfo>>>().javaType, response
            ) as BaseResponse<List<BookUpdateInfo>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
