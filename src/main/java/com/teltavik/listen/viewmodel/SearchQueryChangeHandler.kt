/*
 * Cancels pending search and suggestion jobs on each query change, then shows the default state
 * for an empty query or starts a keyword suggestion job.
 */
package com.teltavik.listen.viewmodel

import androidx.lifecycle.scopeNetLife
import kotlinx.coroutines.cancel

internal suspend fun SearchViewModel.handleSearchQueryChange(query: String) {
    searchJob?.cancel()
    suggestJob?.cancel()
    if (query.isEmpty()) {
        searchStateLiveData.value = DefaultSearchState(suggestions, history)
    } else {
        searchJob?.cancel()
        suggestJob?.cancel()
        suggestJob = scopeNetLife {
            SearchKeywordCoroutine(this, this@handleSearchQueryChange, query)
        }
    }
}
