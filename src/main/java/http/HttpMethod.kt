/*
 * HttpMethod in this package is Net's request Method type itself.
 */
package http

typealias HttpMethod = com.drake.net.request.Method
