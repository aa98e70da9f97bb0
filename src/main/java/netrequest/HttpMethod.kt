/*
 * HttpMethod in this package is Net's request Method type itself.
 */
package netrequest

typealias HttpMethod = com.drake.net.request.Method
