/*
 * Configures the homepage GET from the model's current page and the app language, with cache mode
 * WRITE.
 */
package com.teltavik.listen.viewmodel

import cache.CacheMode
import com.teltavik.listen.data.AppConfig
import http.GetRequestBuilder

class HomepageRequestConfigurer(val model: HomepageViewModel) : ((GetRequestBuilder) -> Unit){
    override fun invoke(request: GetRequestBuilder) {
        // The key varies by page and language, e.g. page 2 with "en" gives "/get/home-page2en".
        request.setCacheKey("/get/home-page" + model.page + AppConfig.language)
        request.setCacheMode(CacheMode.WRITE)
        request.setIntParam("type", model.page)
        request.setParam("language", AppConfig.language)
    }
}
