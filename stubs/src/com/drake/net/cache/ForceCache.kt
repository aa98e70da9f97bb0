// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the force
// cache, kept in the OkHttp Cache's own DiskLruCache, so that CacheMode works whatever the
// server's cache headers say.
package com.drake.net.cache

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.cache.DiskLruCache
import okio.ByteString.Companion.encodeUtf8
import okio.buffer

open class ForceCache(val cache: DiskLruCache) {

    private fun diskKey(key: String) = ("force_" + key).encodeUtf8().md5().hex()

    /** The cached response of [key], or null. */
    fun get(request: Request, key: String): Response? {
        val snapshot = try {
            cache.get(diskKey(key))
        } catch (e: Exception) {
            null
        } ?: return null
        snapshot.use {
            val meta = it.getSource(0).buffer().readUtf8().split("\n")
            val body = it.getSource(1).buffer().readByteArray()
            val headers = Headers.Builder()
            meta.drop(2).filter { l -> l.contains(':') }.forEach { l -> headers.addUnsafeNonAscii(l.substringBefore(':'), l.substringAfter(':')) }
            val built = headers.build()
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(meta[0].toInt())
                .message(meta.getOrElse(1) { "" })
                .headers(built)
                .body(body.toResponseBody(built["Content-Type"]?.toMediaTypeOrNull()))
                .build()
        }
    }

    /** Writes [response] under [key] and gives back a response whose body is the saved copy. */
    fun put(response: Response, key: String): Response {
        val bytes = response.body?.bytes() ?: ByteArray(0)
        try {
            val editor = cache.edit(diskKey(key))
            if (editor != null) {
                val meta = StringBuilder().append(response.code).append('\n').append(response.message).append('\n')
                response.headers.forEach { (n, v) -> meta.append(n).append(':').append(v).append('\n') }
                editor.newSink(0).buffer().use { it.writeUtf8(meta.toString()) }
                editor.newSink(1).buffer().use { it.write(bytes) }
                editor.commit()
            }
        } catch (e: Exception) {
            // a cache that can't be written leaves the response as it is
        }
        return response.newBuilder().body(bytes.toResponseBody(response.body?.contentType())).build()
    }

    fun remove(key: String) = cache.remove(diskKey(key))
}
