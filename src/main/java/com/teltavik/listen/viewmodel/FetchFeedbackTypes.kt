/*
 * Fetches the list of feedback types with a synchronous GET request to the given path and converts
 * the body into a list of FeedbackType. The request is assembled on a state holder built from the
 * caller's scope: the path, the method, the copied context element and tag, and then the optional
 * configuring block. Cancellation and NetException leave the converter unchanged, and any other
 * converter error becomes a ConvertException tied to the response.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import app.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.FeedbackType
import com.teltavik.listen.service.work.DimensionUtils
import httprequest.GetRequestBuilder
import httprequest.HttpMethod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds a GET request for [path], runs it synchronously and converts the body to a list of feedback types. */
class FetchFeedbackTypes(
    private val path: String,
    private val tag: Any?,
    private val block: ((GetRequestBuilder) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): List<FeedbackType> {
        val context = AppContextHolder.context;
        val stateHolder = DimensionUtils.newStateHolder(scope).apply {
            setPath(path)
            setMethod(HttpMethod.GET)
            DimensionUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            block?.invoke(this)
        }
        stateHolder.okHttpRequest.setKType(typeOf<List<FeedbackType>>())
        val request = stateHolder.buildRequest()
        val call = stateHolder.okHttpClient.newCall(request)
        // execute() blocks until the server answers, and a transport failure is thrown here,
        // before the try, so it is not wrapped in ConvertException.
        val response = call.execute()
        return try {
            response.request.converter()
                .onConvert<Any?>(typeOf<List<FeedbackType>>().javaType, response)
                    as List<FeedbackType>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
