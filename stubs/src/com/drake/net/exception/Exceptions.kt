// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the
// exceptions its requests and converters throw.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Base of every error a request ends in. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

/** An error that came with a response. */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : NetException(response.request, message, cause)

/** The converter could not turn the response into the type asked for. */
open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** 4xx. */
open class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** 5xx. */
open class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** The server answered with an error code of its own in the body. */
open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** CacheMode.READ found nothing in the cache. */
open class NoCacheException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(request, message, cause)

/** The URL could not be parsed. */
open class URLParseException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)

/** The download could not be written. */
open class DownloadFileException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)
