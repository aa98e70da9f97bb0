/*
 * Gives Net's UrlRequest, BodyRequest and Method two extra names each in this package; every alias
 * is the same type, not a wrapper.
 */
package f1

typealias e_2 = com.drake.net.request.UrlRequest
typealias UrlRequest = com.drake.net.request.UrlRequest
typealias GetRequestBuilder = com.drake.net.request.UrlRequest
typealias b_2 = com.drake.net.request.BodyRequest
typealias BodyRequest = com.drake.net.request.BodyRequest
typealias PostRequestBuilder = com.drake.net.request.BodyRequest
typealias d = com.drake.net.request.Method
typealias HttpMethod = com.drake.net.request.Method
