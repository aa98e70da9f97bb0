package com.teltavik.listen.viewmodel

import b1.CacheMode
import com.teltavik.listen.data.AppConfig
import f1.UrlRequest

class CategoryIndexGetLambda(private val model: CategoryIndexViewModel) : Function1<UrlRequest, Unit> {


    override fun invoke(getRequestBuilder: UrlRequest) {
        getRequestBuilder.apply {
            // Index and language are joined into the cache key. For example, index 2 with language
            // "en" gives "/category/index2en".
            c("/category/index" + model.index + AppConfig.language)
            setCacheMode(CacheMode.READ)
            param("type", model.index)
            param("language", AppConfig.language)
        }
    }
}
