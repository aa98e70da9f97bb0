// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves.
package com.drake.net.cache

/** How a request uses the force cache (NetConfig.forceCache). */
enum class CacheMode {
    /** Cache only; NoCacheException when nothing is cached. */
    READ,
    /** Network, then the response is written to the cache. */
    WRITE,
    /** Cache when present, else network (written). */
    READ_THEN_REQUEST,
    /** Network (written), else cache when the network fails. */
    REQUEST_THEN_READ,
}
