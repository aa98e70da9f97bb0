/*
 * Sets the cache mode and the language and gender parameters on a GET request, choosing READ or
 * WRITE from readCache.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import httpcache.CacheMode
import httprequest.GetRequestBuilder

internal class LastPageGetBuilder(private val readCache: Boolean) : (GetRequestBuilder) -> Unit {
    override fun invoke(request: GetRequestBuilder) {
        request.apply {
            setCacheMode(if (readCache) CacheMode.READ else CacheMode.WRITE)
            // Language and gender are part of the key, so each combination is cached separately.
            setCacheKey("/get/last-page" + AppConfig.language + AppConfig.gender)
            param("type", AppConfig.gender)
            param("language", AppConfig.language)
        }
    }
}
