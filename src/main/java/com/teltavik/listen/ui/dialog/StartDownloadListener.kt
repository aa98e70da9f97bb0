/*
 * Item handler that shows a start_download message, then registers the loaded book and its chapter
 * list with ReaderState and starts a download from the given line number.
 */
package com.teltavik.listen.ui.dialog

import callback.ItemClickListener
import com.teltavik.listen.R
import com.teltavik.listen.view.reader.ReaderState
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.facebook.appevents.n_2

class StartDownloadListener (private val dialog: ListenBooksDialog) : ItemClickListener<Int, Unit> {

    override operator fun invoke(lineNum: Int) {
        n_2.h(dialog.context.getString(R.string.start_download))
        // If loadBean returns null, nothing more happens, though the start_download message has
        // already been shown.
        TtsPlaybackManager.loadBean()?.let {
            it.getBook().apply {
                ReaderState.setDownloadBook(
                    this,
                    it.loadByChapterList ?: arrayListOf()
                )
                ReaderState.startDownload(dialog.activity, lineNum, true)
            }
        }
    }
}
