/*
 * GetRequestBuilder in this package is Net's UrlRequest itself, not a wrapper.
 */
package http

typealias GetRequestBuilder = com.drake.net.request.UrlRequest
