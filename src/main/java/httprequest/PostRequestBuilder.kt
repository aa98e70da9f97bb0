/*
 * PostRequestBuilder here is Net's BodyRequest under another name, same type.
 */
package httprequest

typealias PostRequestBuilder = com.drake.net.request.BodyRequest
