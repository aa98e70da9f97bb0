/*
 * Returns a suspend block that, when run in a CoroutineScope, sends a GET to path and converts the
 * response into UninstallBean. The request takes the scope's context elements and the tag. After
 * that, the optional block can adjust it, for example with a configurer such as
 * DelxsappTypeParamSetter. The target type is then recorded and the call is executed
 * synchronously, so the coroutine's thread stays blocked until the response arrives.
 */
package com.teltavik.listen.ui.dialog

import appcontext.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.UninstallBean
import com.teltavik.listen.service.work.WmUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import request.HttpMethod
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

/**
 * Path and GET are set before block runs, so block can add parameters, and any change it makes to
 * the path or method overrides these defaults.
 */
@OptIn(ExperimentalStdlibApi::class)
fun UninstallRequestCoroutine(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?,
): suspend CoroutineScope.() -> UninstallBean = {
    val request = WmUtils.newStateHolder(this)
    request.setPath(path)
    request.method = HttpMethod.GET
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    AppContextHolder.app // read, value not used
    request.okHttpRequest.setKType(typeOf<UninstallBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // The converter is taken from the executed request and asked for UninstallBean by its Java
        // Type; a result of another type fails the cast and is rewrapped below as
        // ConvertException.
        com.bumptech.glide.c_2.n(response.request)
            .onConvert<UninstallBean>(typeOf<UninstallBean>().javaType, response) as UninstallBean
    } catch (e: CancellationException) {
        // Cancellation and network exceptions pass through unchanged, while every other failure,
        // including a failed cast, becomes a ConvertException that carries the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
