/*
 * Fetches the feedback type list: a GET for path is built on the scope-derived holder, the
 * optional block adjusts it, then the blocking call's body is converted to List<FeedbackType>.
 * Only CancellationException and NetException escape unchanged; any other failure during
 * conversion or the cast is wrapped in a ConvertException that carries the response.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.FeedbackType
import com.teltavik.listen.service.work.WmUtils
import f1.e_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取反馈类型列表
 */
class FeedbackTypesFetchCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (e_2.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<FeedbackType> {
        val request = WmUtils.newStateHolder(scope)
        request.h(path)
        request.f(f1.d.GET)
        WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        val appContext = a1.a_2.a
        val code = d8.v_2.c
        // The KType set here matches the javaType given to onConvert, so both sides target
        // List<FeedbackType>.
        request.d_3.setKType(typeOf<List<FeedbackType>>())
        val okHttpRequest = request.b()
        val response = request.e.newCall(okHttpRequest).execute()
        try {
            // 按目标类型转换响应体
            val converted: Any? = response.request.converter()
                .onConvert<List<FeedbackType>>(typeOf<List<FeedbackType>>().javaType, response)
            // Because of erasure, this cast checks only that the result is a List; element types
            // are not verified.
            return converted as List<FeedbackType>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
