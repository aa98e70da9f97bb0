/*
 * Runs a GET to the given path and converts the reply into BaseResponse<RecPeople?>, whose data
 * may be null. The request gets its path, method, group and tag first, then the caller's block.
 * bookDetailFetch calls it on Dispatchers.IO and passes CacheModeGetConfigurer as that block. The
 * call itself is a blocking execute().
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.service.work.NetRequestSupport
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.recPeopleGetRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<RecPeople?> {
    val connection = NetRequestSupport.newUrlRequest(this).apply {
        setPath(path)
        method = Method.GET
        // group from the scope's context and the tag
        NetRequestSupport.applyGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
        // Applied last, so the caller's cache and query settings override or extend the defaults
        // above.
        block?.invoke(this)
    }

    // Uses the same type as onConvert, so the converter output and the cast agree.
    connection.okHttpRequest.setKType(typeOf<BaseResponse<RecPeople?>>())
    val response = connection.okHttpClient.newCall(connection.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<RecPeople?>>(typeOf<BaseResponse<RecPeople?>>().javaType, response)
                as BaseResponse<RecPeople?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only unexpected converter errors are wrapped. Cancellation and NetException keep their
        // own type for callers.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
