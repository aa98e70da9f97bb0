package com.teltavik.listen.ui.dialog

import com.teltavik.listen.R
import com.teltavik.listen.view.reader.ReaderState

class StartDownloadListener (private val dialog: ListenBooksDialog) : (Int) -> Unit {

    override operator fun invoke(lineNum: Int) {
        // The toast shows even when no book is loaded and no download starts.
        dialog.context.getString(R.string.start_download).toast()
        getBookAudioUtilFrom(dialog).loadBean?.let {
            it.book?.apply {
                // Without a chapter list, an empty list is passed and the download still starts.
                ReaderState.setDownloadBook(
                    this,
                    getBookAudioUtilFrom(dialog).loadBean?.loadByChapterList ?: arrayListOf()
                )
                ReaderState.startDownload(dialog.activity, lineNum, true)
            }
        }
    }
}
