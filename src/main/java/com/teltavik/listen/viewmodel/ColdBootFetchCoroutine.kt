/*
 * Builds a GET request for the given path, sends it and converts the body to
 * BaseResponse<List<RecPeople>> through the request's Net converter. WmUtils creates the request
 * holder from the calling scope and copies the scope's CoroutineExceptionHandler context and the
 * tag onto it. Only CancellationException and NetException escape unchanged; any other converter
 * failure becomes a ConvertException.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.service.work.WmUtils
import f1.e_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取冷启动数据
 */
class ColdBootFetchCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (e_2.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<List<RecPeople>> {
        val request = WmUtils.newStateHolder(scope)
        request.h(path)
        request.f(f1.d.GET)
        WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        // The block gets the request after path, method and context have been applied, and before
        // b() builds it.
        block?.invoke(request)
        val appContext = a1.a_2.a
        val code = d8.v_2.c
        request.d_3.setKType(typeOf<BaseResponse<List<RecPeople>>>())
        val okHttpRequest = request.b()
        // execute() blocks the calling thread, so this must run off the main thread, as
        // ThirdAppSyncCoroutine does with Dispatchers.IO.
        val response = request.e.newCall(okHttpRequest).execute()
        try {
            // 按目标类型转换响应体
            val converter = response.request.converter()
            val converted: Any? = converter.onConvert<BaseResponse<List<RecPeople>>>(
                typeOf<BaseResponse<List<RecPeople>>>().javaType, response
            )
            // The cast checks only the raw BaseResponse type; a null or other result throws here
            // and is wrapped below.
            return converted as BaseResponse<List<RecPeople>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
