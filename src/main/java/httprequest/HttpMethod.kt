/*
 * HttpMethod here is Net's request Method type under another name.
 */
package httprequest

typealias HttpMethod = com.drake.net.request.Method
