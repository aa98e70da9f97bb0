/*
 * Fetches the major category list with a GET request and converts the response into
 * List<MajorCategory>. It follows the same steps as catalogueRequest, with a different target
 * type.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import android.content.Context
import app.AppContext
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.MajorCategory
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
 * 以 GET 请求 [path]，并把响应转换为分类列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun majorCategoryListRequest(scope: CoroutineScope, path: String, tag: Any?, block: (HttpRequest.() -> Unit)?): List<MajorCategory> {
    val request = WmUtils.newStateHolder(scope)
    request.setPath(path)
    request.setMethod(HttpMethod.GET)
    WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    val context: Context = AppContext.context
    val flags = TypeFlags.value
    // The target type is attached to the builder before buildRequest, so the built request carries
    // it when its converter runs.
    val type = typeOf<List<MajorCategory>>()
    request.requestBuilder.setKType(type)
    val okHttpRequest: Request = request.buildRequest()
    // This OkHttp call blocks; loadCategoryIndex runs it on Dispatchers.IO.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<List<MajorCategory>>(typeOf<List<MajorCategory>>().javaType, response) as List<MajorCategory>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than cancellation or a NetException is rethrown as a ConvertException
        // that holds the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
