/*
 * Builds and runs a blocking GET for chapter content, then converts the response to
 * BaseResponse<ChapterContent>. Path, method and copied context elements are set first, and the
 * caller's block runs last on the same builder. Cancellation and network exceptions pass through
 * unchanged, and any other converter failure becomes a ConvertException that carries the response.
 */
package com.teltavik.listen.view.reader

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.setKType
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.ChapterContent
import com.teltavik.listen.service.work.WmUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import request.GetRequestBuilder
import request.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行章节正文的 GET 请求，并把响应转换为 BaseResponse<ChapterContent>。
 * 转换器抛出的非网络异常统一包装为 ConvertException。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chapterContentRequest(
    path: String,
    tag: Any?,
    block: (GetRequestBuilder.() -> Unit)?
): BaseResponse<ChapterContent> {
    val builder = WmUtils.newStateHolder(this).apply {
        setPath(path)
        setMethod(HttpMethod.GET)
        WmUtils.copyContextElement(this@chapterContentRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
    }
    // The expected type is attached before buildRequest, so the built request carries it.
    builder.okHttpRequest.setKType(typeOf<BaseResponse<ChapterContent>>())
    val request: Request = builder.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response: Response = builder.okHttpClient.newCall(request).execute()
    try {
        return com.bumptech.glide.c_2.n(response.request)
            .onConvert<BaseResponse<ChapterContent>>(typeOf<BaseResponse<ChapterContent>>().javaType, response) as BaseResponse<ChapterContent>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
