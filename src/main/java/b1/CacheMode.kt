/*
 * Gives Net's CacheMode two local names in this package.
 */
package b1

typealias CacheMode = com.drake.net.cache.CacheMode
typealias a_2 = com.drake.net.cache.CacheMode
