/*
 * Turns a chapter download result into a background load of that chapter's content. An empty
 * result runs ReadActionTask on the UI thread, but only when the index is still the current
 * chapter and no fetch was skipped; otherwise the first text is loaded on the IO dispatcher with
 * success and error handlers attached.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.ui.read.ReadActionTask
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.util.ContextPair
import com.teltavik.listen.util.Coroutine
import kotlinx.coroutines.Dispatchers

class ChapterIndexCallback(
    private val index: Int,
    private val upContent: Boolean,
    private val resetPageOffset: Boolean,
    private val fromAudio: Boolean,
    private val toLast: Boolean,
    private val success: (() -> Unit)?
) : ((List<String>, Boolean) -> Unit) {
    override fun invoke(it: List<String>, containErr: Boolean) {
        if (it.isEmpty()) {
            val view = BookReader.callBack
            if (index == BookReader.chapterIndex && !containErr && view != null) {
                val activity = view as ReadActivity
                activity.runOnUiThread(ReadActionTask(activity, 1))
            }
            return
        }

        // Only the first text is used, since loadChapter asks for a single index.
        val chapter = BookReader.chapterList!![index]
        val content = it[0]
        val successCallback = ReaderSuccessCallback(success)
        val coroutine = Coroutine.async(
            BookReader,
            Dispatchers.IO,
            block = ChapterContentLoadBlock(chapter, upContent, content, resetPageOffset)
        )
        coroutine.errorCallback = ContextPair(null, ChapterLoadErrorBlock)
        coroutine.successCallback =
            ContextPair(null, ChapterLoadSuccessBlock(fromAudio, toLast, successCallback))
    }
}
