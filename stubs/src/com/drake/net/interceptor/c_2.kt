// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: Net's OkHttp
// interceptor (R8 name `c_2`, instance `a`), which serves CacheMode from the force cache.
package com.drake.net.interceptor

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.NoCacheException
import com.drake.net.tag.NetTag
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class c_2 private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mode = request.tag(CacheMode::class.java) ?: return chain.proceed(request)
        val cache = NetConfig.forceCache ?: return chain.proceed(request)
        val key = request.tag(NetTag.CacheKey::class.java)?.value ?: defaultKey(request)
        return when (mode) {
            CacheMode.READ -> cache.get(request, key) ?: throw NoCacheException(request, "no cache for $key")
            CacheMode.WRITE -> write(chain, request, key)
            CacheMode.READ_THEN_REQUEST -> cache.get(request, key) ?: write(chain, request, key)
            CacheMode.REQUEST_THEN_READ -> try {
                write(chain, request, key)
            } catch (e: Exception) {
                cache.get(request, key) ?: throw NoCacheException(request, "no cache for $key", e)
            }
        }
    }

    private fun write(chain: Interceptor.Chain, request: Request, key: String): Response {
        val response = chain.proceed(request)
        return if (response.isSuccessful) NetConfig.forceCache!!.put(response, key) else response
    }

    private fun defaultKey(request: Request) = request.method + request.url.toString()

    companion object {
        @JvmField
        val a = c_2()
    }
}
