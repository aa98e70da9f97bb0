package com.teltavik.listen.viewmodel

import cache.CacheMode
import com.teltavik.listen.data.AppConfig
import httprequest.GetRequestBuilder

object CategoryAllRequestConfigurer : (GetRequestBuilder) -> Unit {
    override fun invoke(thisGet: GetRequestBuilder) {
        with(thisGet) {
            // The language is appended straight onto the path and also sent as a parameter.
            setUrl("/category/all" + AppConfig.language)
            setCacheMode(CacheMode.READ)
            param("language", AppConfig.language)
        }
    }
}
