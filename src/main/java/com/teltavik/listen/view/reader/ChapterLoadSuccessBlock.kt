/*
 * Success callback for chapter layout: the result value is discarded, and only the captured flags
 * and callback reach switchChapter.
 */
package com.teltavik.listen.view.reader

import kotlinx.coroutines.CoroutineScope

/**
 * 排版完成后切换章节（switchChapter）。
 */
class ChapterLoadSuccessBlock(
    private val fromAudio: Boolean,
    private val toLast: Boolean,
    private val success: (() -> Unit)?
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) {
        switchChapter(fromAudio, toLast, success)
    }
}
