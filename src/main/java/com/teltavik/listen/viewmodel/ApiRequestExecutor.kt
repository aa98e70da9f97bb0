/*
 * Builds a GET request for the path, copies coroutine context elements and the tag onto it, lets
 * the caller configure it, then runs it on the calling thread through the builder's OkHttp client.
 * The response body is turned into BaseResponse<ChapterContent> by the request's converter, and
 * only converter failures are wrapped.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.ChapterContent
import com.teltavik.listen.service.work.WmUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import httprequest.GetRequestBuilder
import request.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 创建网络请求并传递当前协程上下文，在当前线程中同步执行并转换结果
 * @param block 对请求的配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.ApiRequestExecutor(
    path: String,
    tag: Any?,
    block: (GetRequestBuilder.() -> Unit)?
): BaseResponse<ChapterContent>? {
    val getRequest = WmUtils.newStateHolder(this)
    getRequest.setPath(path)
    getRequest.method = HttpMethod.GET
    // Done before the caller block runs, so the block sees the copied context and tag.
    WmUtils.copyContextElement(this.coroutineContext, CoroutineExceptionHandler, getRequest, tag)
    block?.invoke(getRequest)
    getRequest.okHttpRequest.setKType(typeOf<BaseResponse<ChapterContent>>())
    val request = getRequest.buildRequest()
    // execute() is synchronous and blocks this thread until the response arrives.
    val response = getRequest.okHttpClient.newCall(request).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<ChapterContent>>(typeOf<BaseResponse<ChapterContent>>().javaType, response)
                as BaseResponse<ChapterContent>?
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation still propagates.
        throw e
    } catch (e: NetException) {
        // Network errors pass through as they are, without wrapping.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
