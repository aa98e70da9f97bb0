/*
 * PostRequestBuilder in this package is Net's BodyRequest itself.
 */
package request

typealias PostRequestBuilder = com.drake.net.request.BodyRequest
