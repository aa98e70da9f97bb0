package com.teltavik.listen.ui.dialog

import com.teltavik.listen.data.database
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class ListenBooksLoadCurrentBook(
    private val dialog: ListenBooksDialog,
) {
    fun run() {
        // A missing bean or book id returns without d; a missing book calls d on the main thread.
        // With no chapters stored yet the player waits: the service stores them and posts
        // ChapterListUpdatedEvent, which loads them again.
        val bean = TtsPlaybackManager.loadBean() ?: return
        val bookId = bean.bookId ?: return
        val book = database.bookDao.selectByIdInDel(bookId) ?: run {
            dialog.post { dialog.d() }
            return
        }

        val chapters = database.chapter2Dao.queryByBookId(bookId)
        if (chapters.isNullOrEmpty()) {
            return
        }

        // postValue allows this to run off the main thread.
        dialog.refreshLiveData.postValue(Pair(book, chapters))
    }
}
