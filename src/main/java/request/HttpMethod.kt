/*
 * HttpMethod in this package is Net's request Method type itself.
 */
package request

typealias HttpMethod = com.drake.net.request.Method
