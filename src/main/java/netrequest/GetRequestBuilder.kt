/*
 * GetRequestBuilder in this package is Net's UrlRequest itself.
 */
package netrequest

typealias GetRequestBuilder = com.drake.net.request.UrlRequest
