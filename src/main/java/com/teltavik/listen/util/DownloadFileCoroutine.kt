/*
 * Builds a GET request for url on a state holder from the scope, lets the caller's config adjust
 * it, runs it at once on the holder's OkHttp client and converts the response into a File.
 * Cancellation and NetException pass through unchanged, while any other converter failure is
 * wrapped in a ConvertException that carries the response.
 */
package com.teltavik.listen.util

import android.content.Context
import appcontext.ContextStore
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.setKType
import com.teltavik.listen.service.work.copyContextElement
import com.teltavik.listen.service.work.newStateHolder
import httprequest.GetRequestBuilder
import httprequest.HttpMethod
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun downloadFile(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    config: (GetRequestBuilder.() -> Unit)? = null
): File {
    val s = scope.newStateHolder()
    s.url(url)
    s.method(HttpMethod.GET)
    scope.coroutineContext.copyContextElement(CoroutineExceptionHandler, s, tag)
    // The config runs after the URL, method and context element are set, so it can override them.
    config?.invoke(s)//查看是是否加入本地配置
    val appContext: Context? = ContextStore.app
    s.request.setKType(typeOf<File>())
    // execute() blocks the calling thread until the response arrives.
    val response = s.okHttpClient.newCall(s.build()).execute()
    try {
        return com.bumptech.glide.c_2.n(response.request)
            .onConvert<File>(File::class.java, response) as File
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
