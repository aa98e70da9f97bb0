/*
 * HttpRequest in this package is Net's UrlRequest itself, not a wrapper.
 */
package http

typealias HttpRequest = com.drake.net.request.UrlRequest
