/*
 * Posts a user suggestion to /suggest/submit and returns the awaited reply; the second overload
 * runs the same request in a new coroutineScope from the current coroutine.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.view.reader.ReaderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 提交建议
 *
 * @param suggestion 建议
 */
internal suspend fun BookContentReportViewModel.submitSuggestion(model: CoroutineScope, type: Int, viewModel: BookContentReportViewModel, suggestion: String): Any? {
    return model.PostRequestCoroutine<Any?>("/suggest/submit", null) {
            param("suggest_type", type)
            // Type 2 also sends the book being read and the current chapter's remote id, which is
            // null if chapterIndex is out of range.
            if (type == 2) {
                param("book_id", ReaderState.book?.id)
                param("chapter_id", ReaderState.chapterList.getOrNull(ReaderState.chapterIndex)?.remoteId)
            }
            param("content", suggestion)
    }.await()
}

/**
 * 提交建议, 在当前协程里
 */
internal suspend fun BookContentReportViewModel.submitSuggestion(type: Int, suggestion: String): Any? =
    coroutineScope { submitSuggestion(this, type, this@submitSuggestion, suggestion) }
