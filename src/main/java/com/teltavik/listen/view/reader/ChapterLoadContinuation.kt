/*
 * Splits raw chapter text into parts, lays them out into a TextChapter at the current page size,
 * and hands the result to applyChapter on the main thread. It returns early when no book is open
 * or when the chapter is more than one index away from curIndex.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.view.reader.provider.ChapterTextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parser.ContentSplitter

/**
 * 解析章节正文、排版，并在主线程把结果应用到阅读状态。
 * 只处理当前章节及其前后相邻的章节。
 */
internal suspend fun loadChapter(
    chapter: Chapter2,
    upContent: Boolean,
    content: String,
    resetPageOffset: Boolean
) {
    val tTotal = System.currentTimeMillis()
    if (ReaderState.book == null) {
        return
    }

    ReaderState.cancelLoading(null)
    // Example: with curIndex 5, only book_index 4, 5 or 6 pass, giving offsets -1, 0 and 1.
    if (chapter.book_index !in ReaderState.curIndex - 1..ReaderState.curIndex + 1) {
        return
    }

    val title = chapter.title

    // parse chapter content
    var tStart = System.currentTimeMillis()
    val contentParts = ContentSplitter.split(content)

    // apply chapter
    tStart = System.currentTimeMillis()
    val textChapter = ChapterTextProvider.createTextChapter(
        chapter.book_index,
        ReaderState.curIndex,
        title,
        contentParts,
        ReaderState.pageSize
    )
    val offset = chapter.book_index - ReaderState.curIndex
    // Splitting and layout run on the caller's context, and only applying state switches to Main.
    withContext(Dispatchers.Main) {
        applyChapter(offset, textChapter, contentParts, upContent, resetPageOffset)
    }

}
