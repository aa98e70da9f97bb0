package com.teltavik.listen.viewmodel

import com.drake.net.internal.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.m0_2

/**
 * 提交建议
 *
 * @param suggestion 建议
 */
internal suspend fun BookContentReportViewModel.submitSuggestion(model: CoroutineScope, type: Int, viewModel: BookContentReportViewModel, suggestion: String): Any? {
    return b_2(model.async(m0_2.c + d0_2.c()) {
        submitSuggestionRequest(this, "/suggest/submit", null) {
            param("suggest_type", type)
            // Book and chapter ids are sent only for type 2, even when the book or chapter is
            // null.
            if (type == 2) {
                param("book_id", viewModel.core.book?.vid)
                param("chapter_id", viewModel.chapter?.id)
            }
            param("content", suggestion)
        }
    }).f()
}
