package com.teltavik.listen.ui.read

import com.teltavik.listen.data.database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChapterListDialog.loadBook() {
    // When no row matches, this.book stays unchanged and neither main-thread action runs.
    val book = database.bookDao.selectByIdInDel(this.book.id) ?: return
    this.book = book
    withContext(Dispatchers.Main) {
        chapterListBookSuspendAction()
    }

    withContext(Dispatchers.Main) {
        chapterListScrollSuspendAction()
    }
}
