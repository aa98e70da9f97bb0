/*
 * Fetches the home page recommendations with a blocking GET request to the given path and converts
 * the body into HomeRecommend. The caller's block configures the request after the path and method
 * are set, and the target type is stored on the request before it is built. Exceptions thrown
 * while converting are sorted in the catch blocks below.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.converter
import com.drake.net.request.setKType
import app.AppContextHolder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teltavik.listen.network.bean.HomeRecommend
import com.teltavik.listen.service.work.DimensionUtils
import httprequest.GetRequestBuilder
import httprequest.HttpMethod
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds a GET request for [path], runs it synchronously and converts the body to [HomeRecommend]. */
class FetchHomeRecommend(
    private val path: String,
    private val tag: Any?,
    private val block: ((GetRequestBuilder) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): HomeRecommend {
        val context = AppContextHolder.context;
        val stateHolder = DimensionUtils.newStateHolder(scope).apply {
            setPath(path)
            setMethod(HttpMethod.GET)
            DimensionUtils.copyContextElement(scope.coroutineContext, CoroutineExceptionHandler, this, tag)
            block?.invoke(this)
        }
        stateHolder.okHttpRequest.setKType(typeOf<HomeRecommend>())
        val request = stateHolder.buildRequest()
        val call = stateHolder.okHttpClient.newCall(request)
        val response = call.execute()
        return try {
            response.request.converter()
                .onConvert<Any?>(typeOf<HomeRecommend>().javaType, response)
                    as HomeRecommend
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
