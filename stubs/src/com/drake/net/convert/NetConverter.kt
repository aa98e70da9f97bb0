// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the
// converter that turns a response into the type a request asks for.
package com.drake.net.convert

import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.tag.NetTag
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.lang.reflect.Type

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R

    /** Handles String, ByteString, ByteArray, Response, File (a download) and Unit; else ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R = when (succeed) {
            String::class.java -> response.body?.string() as R
            ByteString::class.java -> response.body?.byteString() as R
            ByteArray::class.java -> response.body?.bytes() as R
            Response::class.java -> response as R
            File::class.java -> download(response) as R
            Unit::class.java, Void::class.java -> Unit as R
            else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
        }

        /** Writes the body to the request's download folder and name (else the URL's last segment). */
        private fun download(response: Response): File {
            val request = response.request
            if (!response.isSuccessful) throw DownloadFileException(response, response.code.toString())
            val dir = request.tag(NetTag.DownloadFileDir::class.java)?.value
                ?: com.drake.net.NetConfig.context?.filesDir?.absolutePath ?: "."
            val name = request.tag(NetTag.DownloadFileName::class.java)?.value
                ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val listeners = request.tag(NetTag.DownloadListeners::class.java)?.list.orEmpty()
            val file = File(dir, name)
            file.parentFile?.mkdirs()
            val body = response.body ?: throw DownloadFileException(response, "no body")
            val progress = Progress().apply { totalByteCount = body.contentLength() }
            try {
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            progress.currentByteCount += n
                            val now = System.currentTimeMillis()
                            listeners.forEach {
                                if (now - it.elapsedTime >= it.interval) {
                                    it.elapsedTime = now
                                    it.onProgress(progress)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                throw DownloadFileException(response, e.message, e)
            }
            progress.finish = true
            listeners.forEach { it.onProgress(progress) }
            return file
        }
    }
}
