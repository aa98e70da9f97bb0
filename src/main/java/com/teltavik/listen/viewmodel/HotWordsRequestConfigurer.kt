/*
 * Configures the hot-words GET: the search type and app language build both the cache key and the
 * query, and readCache picks the cache mode.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest
import com.teltavik.listen.data.AppConfig

class HotWordsRequestConfigurer(private val viewModel: SearchViewModel, private val readCache: Boolean) :
    (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        // Type and language are part of the key, so each pair keeps its own cache entry.
        it.setCacheKey("/search/hot-words" + viewModel.type + AppConfig.language)
        it.setCacheMode(if (readCache) CacheMode.READ else CacheMode.WRITE)
        it.addQuery("type", viewModel.type)
        it.addQuery("language", AppConfig.language)
    }
}
