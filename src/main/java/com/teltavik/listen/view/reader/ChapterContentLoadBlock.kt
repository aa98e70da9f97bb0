/*
 * Packs a loadChapter call into a suspend function object so it can be handed to a coroutine
 * launcher; the four constructor values are forwarded unchanged.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.data.entities.Chapter2
import kotlinx.coroutines.CoroutineScope

/**
 * 在后台排版下载好的章节正文（loadChapter）。
 */
class ChapterContentLoadBlock(
    private val chapter: Chapter2,
    private val upContent: Boolean,
    private val content: String,
    private val resetPageOffset: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadChapter(chapter, upContent, content, resetPageOffset)
    }
}
