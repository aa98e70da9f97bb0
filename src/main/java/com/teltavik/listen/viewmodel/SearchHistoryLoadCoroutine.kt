/*
 * Reloads the in-memory search history from AppConfig, then publishes a default search state with
 * the current suggestions.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig

/**
 * 加载搜索历史
 */
internal suspend fun SearchViewModel.loadSearchHistory() {
    history.clear()
    history.addAll(AppConfig.searchHistory)
    SearchHotLoader()
    searchStateLiveData.value = DefaultSearchState(suggestions, history)
}
