/*
 * Requests one chapter index of the current book and hands the result to ChapterIndexCallback;
 * BookReader.book and chapterList must be set.
 */
package com.teltavik.listen.view.reader

fun loadChapter(
    index: Int,
    upContent: Boolean,
    resetPageOffset: Boolean,
    fromAudio: Boolean,
    toLast: Boolean,
    success: (() -> Unit)?,
) {
    BookReader.downloadContent(
        BookReader.book!!.id,
        BookReader.chapterList!!,
        listOf(index),
        ChapterIndexCallback(index, upContent, resetPageOffset, fromAudio, toLast, success)
    )
}
