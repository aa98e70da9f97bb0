/*
 * Adds the search text and the app language as GET query parameters.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import httprequest.GetRequestBuilder

internal class SearchQueryBuilder(private val str: String) : (GetRequestBuilder) -> Unit {
    override fun invoke(request: GetRequestBuilder) {
        request.apply {
            // Trimming makes " rain " and "rain" send the same query.
            param("query", str.trim())
            param("language", AppConfig.language)
        }
    }
}
