/*
 * GetRequestBuilder in this package is Net's UrlRequest itself.
 */
package request

typealias GetRequestBuilder = com.drake.net.request.UrlRequest
