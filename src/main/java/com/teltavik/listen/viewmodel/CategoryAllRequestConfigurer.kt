package com.teltavik.listen.viewmodel

import cache.CacheMode
import com.teltavik.listen.data.AppConfig
import httprequest.GetRequestBuilder

object CategoryAllRequestConfigurer : (GetRequestBuilder) -> Unit {
    override fun invoke(thisGet: GetRequestBuilder) {
        with(thisGet) {
            // The language is appended straight onto the cache key and also sent as a parameter.
            setCacheKey("/category/all" + AppConfig.language)
            setCacheMode(CacheMode.READ)
            param("language", AppConfig.language)
        }
    }
}
