/*
 * Loads hot words, shows up to ten of them in random order as suggestions, then starts
 * searchShuffleCoroutine in scopeNetLife.
 */
package com.teltavik.listen.viewmodel

import androidx.lifecycle.scopeNetLife
import kotlinx.coroutines.coroutineScope

internal suspend fun SearchViewModel.SearchHotLoader() {
    val hotWords = coroutineScope {
            loadHotWords(this, true)
    }
    hotWords.shuffled()
        .take(10)
        .apply {
            suggestions.clear()
            suggestions.addAll(this)
        }
    scopeNetLife {
        searchShuffleCoroutine()
    }
}
