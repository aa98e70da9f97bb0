/*
 * Lets code in this package name Net's CacheMode without importing it.
 */
package cache

typealias CacheMode = com.drake.net.cache.CacheMode
