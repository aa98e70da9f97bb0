/*
 * Fetches a chapter's content with a blocking GET and returns it as a BaseResponse of
 * ChapterContent. It builds a request holder for the scope and sets the path and GET method. It
 * copies a context element from the scope and then lets the optional block adjust the builder. The
 * target generic type is attached before the request is built. The raw response goes through
 * onConvert with that type, and errors are sorted into passed-through or wrapped exceptions.
 */
package com.teltavik.listen.service.work

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.setKType
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.ChapterContent
import core.ContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import request.GetRequestBuilder
import request.HttpMethod
import support.DimensionUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChapterContentFetcher(
    private val path: String,
    private val tag: Any?,
    private val block: ((GetRequestBuilder) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(scope: CoroutineScope): BaseResponse<ChapterContent> {
        val newGet = WmUtils.newStateHolder(scope)
        newGet.setPath(path)
        newGet.setMethod(HttpMethod.GET)

        WmUtils.copyContextElement(
            scope.coroutineContext, CoroutineExceptionHandler, newGet, tag
        )
        // The block runs after the path, method and context are set, so it can override any of
        // them.
        block?.invoke(newGet)

        val appContext = ContextHolder.appContext
        val value = DimensionUtils.value
        newGet.requestBuilder.setKType(typeOf<BaseResponse<ChapterContent>>())
        val request = newGet.buildRequest()
        // execute() blocks the current thread until the response arrives, so callers should run
        // fetch off the main thread.
        val response = newGet.okHttpClient.newCall(request).execute()
        try {
            return com.bumptech.glide.c_2.n(response.request)
                .onConvert<Any?>(
                    typeOf<BaseResponse<ChapterContent>>().javaType,
                    response
                ) as BaseResponse<ChapterContent>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
