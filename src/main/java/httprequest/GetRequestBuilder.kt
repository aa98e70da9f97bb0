/*
 * GetRequestBuilder here is Net's UrlRequest under another name, same type.
 */
package httprequest

typealias GetRequestBuilder = com.drake.net.request.UrlRequest
