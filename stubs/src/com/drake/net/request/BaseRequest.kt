// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: a request
// being built (URL, method, params, tags, converter, client). Besides Net's own members it has
// the other names the app's code calls them by (its R8 names, and names its copies use), each
// handing on to the Net member it stands for.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.component.ProgressListener
import com.drake.net.convert.NetConverter
import com.drake.net.exception.URLParseException
import com.drake.net.tag.NetTag
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

abstract class BaseRequest {

    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var converter: NetConverter = NetConfig.converter
    @set:JvmName("setMethodValue")
    var method = Method.GET
    open var okHttpRequest: Request.Builder = Request.Builder()
    open var okHttpClient: OkHttpClient = NetConfig.getClient()

    /** A path is put behind NetConfig.host; a whole URL is taken as it is. */
    open fun setPath(path: String?) {
        val url = path?.toHttpUrlOrNull()
        httpUrl = url?.newBuilder() ?: try {
            (NetConfig.host + (path ?: "")).toHttpUrl().newBuilder()
        } catch (e: Throwable) {
            throw URLParseException(NetConfig.host + path, e)
        }
    }

    open fun setUrl(url: String) {
        httpUrl = try {
            url.toHttpUrl().newBuilder()
        } catch (e: Throwable) {
            throw URLParseException(url, e)
        }
    }

    open fun setUrl(url: HttpUrl) {
        httpUrl = url.newBuilder()
    }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    fun setQuery(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    fun addQuery(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }

    fun setQuery(name: String, value: Number?) = setQuery(name, value?.toString())

    fun addQuery(name: String, value: Number?) = addQuery(name, value?.toString())

    fun setQuery(name: String, value: Boolean?) = setQuery(name, value?.toString())

    fun addQuery(name: String, value: Boolean?) = addQuery(name, value?.toString())

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setCacheMode(mode: CacheMode) {
        okHttpRequest.tag(CacheMode::class.java, mode)
    }

    fun setCacheKey(key: String?) {
        okHttpRequest.tag(NetTag.CacheKey::class.java, NetTag.CacheKey(key))
    }

    /** The group that cancelling a scope cancels. */
    fun setGroup(group: Any?) {
        okHttpRequest.tag(NetTag.RequestGroup::class.java, NetTag.RequestGroup(group))
    }

    fun setId(id: Any?) {
        okHttpRequest.tag(NetTag.RequestId::class.java, NetTag.RequestId(id))
    }

    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setClient(client: OkHttpClient) {
        okHttpClient = client
    }

    fun setDownloadDir(dir: String?) {
        okHttpRequest.tag(NetTag.DownloadFileDir::class.java, NetTag.DownloadFileDir(dir))
    }

    fun setDownloadDir(dir: File) = setDownloadDir(dir.absolutePath)

    fun setDownloadFileName(name: String?) {
        okHttpRequest.tag(NetTag.DownloadFileName::class.java, NetTag.DownloadFileName(name))
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners.list.add(listener)
        okHttpRequest.tag(NetTag.DownloadListeners::class.java, downloadListeners)
    }

    private val downloadListeners = NetTag.DownloadListeners()

    /** The OkHttp request: URL, method, body and the converter as a tag. */
    open fun buildRequest(): Request {
        okHttpRequest.tag(NetConverter::class.java, converter)
        return okHttpRequest.method(method.name, null).url(httpUrl.build()).build()
    }

    // ---- the same members under the other names the app's code uses ----
    var requestBuilder: Request.Builder
        get() = okHttpRequest
        set(value) { okHttpRequest = value }
    val request: Request.Builder get() = okHttpRequest
    val urlBuilder: HttpUrl.Builder get() = httpUrl
    val client: OkHttpClient get() = okHttpClient
    fun client(client: OkHttpClient) = setClient(client)
    fun url(url: String) = setUrl(url)
    fun method(method: Method) { this.method = method }
    fun setMethod(method: Method) { this.method = method }
    fun build(): Request = buildRequest()
    fun cacheMode(mode: CacheMode) = setCacheMode(mode)
    fun addQueryParam(name: String, value: Any?) = param(name, value?.toString())
    fun addStringParam(name: String, value: String?) = param(name, value)
    fun addParam(name: String, value: Number?) = param(name, value)
    fun setParam(name: String, value: String?) = param(name, value)
    fun setParam(name: String, value: Int) = param(name, value)
    fun setIntParam(name: String, value: Int) = param(name, value)
    fun intParam(name: String, value: Int) = param(name, value)
    fun callback(listener: ProgressListener) = addDownloadListener(listener)
    fun addListener(listener: ProgressListener) = addDownloadListener(listener)

    // ---- R8 names ----
    var b: NetConverter
        get() = converter
        set(value) { converter = value }
    val d_3: Request.Builder get() = okHttpRequest
    val e: OkHttpClient get() = okHttpClient
    fun b(): Request = buildRequest()
    fun c(key: String?) = setCacheKey(key)
    fun d(mode: CacheMode) = setCacheMode(mode)
    fun e(group: Any?) = setGroup(group)
    fun f(method: Method) { this.method = method }
    fun h(path: String?) = setPath(path)
    fun i(tag: Any?) = setTag(tag)
    fun j(name: String, value: Int) = param(name, value)
    fun j(name: String, value: String?) = param(name, value)
    fun k(name: String, value: String?) = param(name, value)
}
