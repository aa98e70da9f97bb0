/*
 * Fetches a list of strings with a GET to the given path. The body is decoded straight into
 * List<String>, with no BaseResponse wrapper. The call uses execute(), which blocks the calling
 * thread, so callers need a background dispatcher.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.teltavik.listen.service.work.NetRequestSupport
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.hotWordsGetRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): List<String> {
    val request = NetRequestSupport.newUrlRequest(this).apply {
        setPath(path)
        method = Method.GET
        // group from the scope's context and the tag
        NetRequestSupport.applyGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        // The caller's block runs after the defaults, so it can replace them or add query and
        // cache settings.
        block?.invoke(this)
    }

    // The converter reads this type, and it must match the type passed to onConvert below.
    request.okHttpRequest.setKType(typeOf<List<String>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<List<String>>(typeOf<List<String>>().javaType, response) as List<String>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException are rethrown as they are. Any other failure becomes a
        // ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
