/*
 * Forwards each search keyword to handleSearchQueryChange.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.flow.collectLatest

suspend fun SearchViewModel.SearchFlowCollector() {
    // collectLatest cancels unfinished handling of the previous keyword when a new one arrives.
    keyword.collectLatest { handleSearchQueryChange(it) }
}
