/*
 * Stateless shared config block that only sets cache mode WRITE on a GET builder.
 */
package com.teltavik.listen.viewmodel

import cache.CacheMode
import http.GetRequestBuilder

object WriteMethodConfigurer  : ((GetRequestBuilder) -> Unit){
    override fun invoke(request: GetRequestBuilder) {
        request.setCacheMode(CacheMode.WRITE)
    }
}
