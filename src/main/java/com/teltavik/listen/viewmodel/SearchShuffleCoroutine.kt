/*
 * Replaces the search suggestions with up to ten randomly chosen hot words. The default search
 * state is republished only while it is the one showing.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.coroutineScope

internal suspend fun SearchViewModel.searchShuffleCoroutine(){
    // 随机推荐10个
    val hotWordsResult = coroutineScope { loadHotWords(this, false) }
    val hotResultMut = hotWordsResult.toMutableList()
    hotResultMut.shuffle()
    // If there are fewer than ten hot words, all of them are kept.
    val asHotResult = hotResultMut.take(10)
    suggestions.clear()
    suggestions.addAll(asHotResult)

    // Any other state keeps its value, although the suggestions list still changes underneath it.
    if (searchStateLiveData.value is DefaultSearchState) {
        searchStateLiveData.value = DefaultSearchState(suggestions, history)
    }
}
