/*
 * Adds the trimmed keyword and the configured language as query params to a search request.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import netrequest.GetRequestBuilder

internal fun searchRequestBuilder(keyword: String, getRequest: GetRequestBuilder) {
    getRequest.param("query", keyword.trim())
    val language = AppConfig.language
    getRequest.param("language", language)
}
