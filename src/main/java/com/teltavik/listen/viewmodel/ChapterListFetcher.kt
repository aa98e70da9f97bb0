/*
 * Runs one blocking request for a chapter list and converts the body to BaseResponse<Catalogue>. A
 * request from WmUtils.newStateHolder gets the path, f1.d.GET, the scope's context elements and
 * the tag, then the optional block and the expected type, and is then built and executed
 * synchronously. Because execute() blocks the calling thread, it belongs on a background
 * dispatcher such as Dispatchers.IO, which ChapterListLoader2 uses.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.Catalogue
import com.teltavik.listen.service.work.WmUtils
import f1.e_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class ChapterListFetcher(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((e_2) -> Unit)? = null,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Catalogue> {
        val request = WmUtils.newStateHolder(scope)
        request.h(path)
        request.f(f1.d.GET)
        WmUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        // The block runs before b() builds the request, so anything it sets reaches the call.
        block?.invoke(request)
        // record the expected result type on the request
        request.d_3.setKType(typeOf<BaseResponse<Catalogue>>())
        val okHttpRequest: Request = request.b()
        val response: Response = request.e.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert<BaseResponse<Catalogue>>(typeOf<BaseResponse<Catalogue>>().javaType, response) as BaseResponse<Catalogue>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
