/*
 * Fetches hot search words with a request set up by HotWordsRequestConfigurer; any thrown error or
 * null result becomes an empty list.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

// 获取热搜词, 失败时返回空列表
suspend fun SearchViewModel.loadHotWords(scope: CoroutineScope, readCache: Boolean): List<String> {
    return runCatching {
        scope.Get<List<String>>(
            "/search/hot-words",
            block = HotWordsRequestConfigurer(this@loadHotWords, readCache)
        ).await()
    }.getOrNull() ?: emptyList()
}
