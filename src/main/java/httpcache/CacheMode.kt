/*
 * Brings Net's CacheMode into this package under the same name; nothing is wrapped.
 */
package httpcache

typealias CacheMode = com.drake.net.cache.CacheMode
