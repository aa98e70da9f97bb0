/*
 * Requests a list of strings for the text from /search/expand and posts it as RelatedSearchState
 * on model.searchStateLiveData.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope

internal val SearchKeywordCoroutine: suspend CoroutineScope.(SearchViewModel, String) -> Unit = { model, str ->
    val request = SearchQueryBuilder(str)
    val res = CategoryBookRequestCoroutine<List<String>>("/search/expand", null, request).await()
    model.searchStateLiveData.value = RelatedSearchState(res)
}
