/*
 * Fetches category data with a GET request to the given path and converts the response body into
 * Categories. The path and method are set first and the caller's block runs after them, so it can
 * add parameters or cache settings on top. The expected type is recorded on the request before the
 * request is built, and the call runs synchronously on the current thread. Converter failures
 * other than cancellation or NetException are wrapped in a ConvertException that keeps the
 * response.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import app.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.Categories
import com.teltavik.listen.service.work.DimensionUtils
import httprequest.GetRequestBuilder
import httprequest.HttpMethod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds a GET request for [path], runs it synchronously and converts the body to [Categories]. */
class FetchCategories(
    private val path: String,
    private val tag: Any?,
    private val block: ((GetRequestBuilder) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Categories {
        val context = AppContextHolder.context;
        val stateHolder = DimensionUtils.newStateHolder(scope).apply {
            setPath(path)
            setMethod(HttpMethod.GET)
            DimensionUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            // Runs last, so the caller's settings override anything set above.
            block?.invoke(this)
        }
        stateHolder.okHttpRequest.setKType(typeOf<Categories>())
        val request = stateHolder.buildRequest()
        val call = stateHolder.okHttpClient.newCall(request)
        val response = call.execute()
        return try {
            response.request.converter()
                .onConvert<Any?>(typeOf<Categories>().javaType, response)
                    as Categories
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Reached only for errors that are neither cancellation nor NetException; the original
            // error is kept as the cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
