/*
 * Copies the current chapter's lastReadLength into ReaderState only when both flags are true,
 * using 0 if there is no current chapter, and then calls success.
 */
package com.teltavik.listen.view.reader

/**
 * 章节切换完成后的处理：fromAudio 且 toLast 时同步当前章节的上次阅读位置，最后回调 success。
 */
internal fun switchChapter(
    fromAudio: Boolean,
    toLast: Boolean,
    success: (() -> Unit)?
) {
    if (fromAudio) {
        val lastReadLength = ReaderState.curChapter?.lastReadLength ?: 0
        if (toLast) {
            ReaderState.lastReadLength = lastReadLength
        }
    }
    success?.invoke()
}
