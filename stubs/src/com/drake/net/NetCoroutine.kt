// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the request
// functions Get/Post... that run a request on the IO dispatcher and convert its response.
@file:Suppress("FunctionName")

package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    Net.send<M, UrlRequest>(this, UrlRequest(), path, Method.GET, tag, block)
}

inline fun <reified M> CoroutineScope.Head(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    Net.send<M, UrlRequest>(this, UrlRequest(), path, Method.HEAD, tag, block)
}

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    Net.send<M, BodyRequest>(this, BodyRequest(), path, Method.POST, tag, block)
}

inline fun <reified M> CoroutineScope.Put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    Net.send<M, BodyRequest>(this, BodyRequest(), path, Method.PUT, tag, block)
}

inline fun <reified M> CoroutineScope.Delete(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    Net.send<M, BodyRequest>(this, BodyRequest(), path, Method.DELETE, tag, block)
}

object Net {
    /**
     * Sets path, method, the scope's group (its CoroutineExceptionHandler, so cancelling the scope
     * cancels the call) and tag, runs [block], sends the request and converts the response to M.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified M, R : BaseRequest> send(
        scope: CoroutineScope,
        request: R,
        path: String,
        method: Method,
        tag: Any?,
        noinline block: (R.() -> Unit)?
    ): M {
        scope.coroutineContext.ensureActive()
        request.setPath(path)
        request.method = method
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        request.okHttpRequest.setKType(typeOf<M>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        @Suppress("UNCHECKED_CAST")
        return try {
            response.request.converter().onConvert<M>(typeOf<M>().javaType, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /** Cancels the calls of one group (see BaseRequest.setGroup). */
    @JvmStatic
    fun cancelGroup(group: Any?) {
        if (group == null) return
        val dispatcher = NetConfig.getClient().dispatcher
        (dispatcher.runningCalls() + dispatcher.queuedCalls()).forEach {
            if (it.request().tag(com.drake.net.tag.NetTag.RequestGroup::class.java)?.value == group) it.cancel()
        }
    }
}
