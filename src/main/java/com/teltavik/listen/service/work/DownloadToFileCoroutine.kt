/*
 * Runs a blocking GET for path and turns the response into a File through the converter chosen
 * from the request. The builder comes from newStateHolder and receives the URL, the method and the
 * coroutine context elements with tag. The caller's block runs after these, so it can override
 * them. The File KType is set after the block and before build.
 */
package com.teltavik.listen.service.work

import com.bumptech.glide.RequestConverters
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import request.GetRequestBuilder
import request.HttpMethod
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

class DownloadToFileCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (GetRequestBuilder.() -> Unit)?
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {

        val downloadRequestBuilder = newStateHolder(scope)


        downloadRequestBuilder.setUrl(path)
        downloadRequestBuilder.setMethod(HttpMethod.GET)
        ___net___copyContextElement(
            scope.coroutineContext, CoroutineExceptionHandler, downloadRequestBuilder, tag
        )
        block?.invoke(downloadRequestBuilder)

        downloadRequestBuilder.requestBuilder.setKType(typeOf<File>())

        val request = downloadRequestBuilder.build()
        // execute() runs the call synchronously on the calling thread.
        val response = downloadRequestBuilder.client.newCall(request).execute()

        // 将响应转换为文件，转换器的意外错误统一包装为 ConvertException
        try {
            // Cancellation and NetException from the converter pass through unchanged; any other
            // error is wrapped in a ConvertException that carries the response.
            return RequestConverters.converter(response.request)
                .onConvert<File>(File::class.java, response) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
