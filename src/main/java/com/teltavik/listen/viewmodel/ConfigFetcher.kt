/*
 * Sends one blocking request for the app configuration and converts the body to a nullable Config.
 * It builds a b_2 directly, passes f1.d.POST, the scope's CoroutineExceptionHandler and the tag,
 * runs the optional block and records the expected type. It then executes synchronously, so it
 * belongs on a background dispatcher.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.Config
import f1.b_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ConfigFetcher(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((b_2) -> Unit)? = null,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Config? {
        // Throws at once if the scope is already cancelled, so no request goes out.
        scope.coroutineContext.ensureActive()
        val request = b_2()
        request.h(path)
        request.f(f1.d.POST)
        // The lookup yields null when the context holds no handler.
        request.e(scope.coroutineContext[CoroutineExceptionHandler])
        request.i(tag)
        block?.invoke(request)
        // record the expected result type on the request
        request.d_3.setKType(typeOf<Config?>())
        val okHttpRequest: Request = request.b()
        val response: Response = request.e.newCall(okHttpRequest).execute()
        try {
            return response.request.converter()
                .onConvert<Config?>(typeOf<Config?>().javaType, response) as Config?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
