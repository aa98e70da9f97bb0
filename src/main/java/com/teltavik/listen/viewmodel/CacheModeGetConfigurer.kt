/*
 * Configures a GET request to parse replies with Gson, take its cache mode from readCache (READ
 * when true, otherwise WRITE) and send the app language.
 */
package com.teltavik.listen.viewmodel

import cache.CacheMode
import com.teltavik.listen.data.AppConfig
import net.calranix.GsonConverter
import httprequest.GetRequestBuilder

class CacheModeGetConfigurer(val readCache: Boolean) : Function1<GetRequestBuilder, Unit> {
    override fun invoke(r: GetRequestBuilder) {
        r.converter = GsonConverter()
        r.cacheMode(
            if (readCache) CacheMode.READ else CacheMode.WRITE
        )
        r.addQueryParam("language",AppConfig.language)
    }
}
