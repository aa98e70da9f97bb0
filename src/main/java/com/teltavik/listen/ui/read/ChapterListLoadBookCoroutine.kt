/*
 * Reloads the dialog's book from the database, then runs the book action and the scroll action, in
 * that order, on the main thread.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.data.database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChapterListDialog.loadBook() {
    // When the lookup yields null, the function returns early, leaving this.book unchanged and
    // skipping both actions.
    val book = database.bookDao.selectByIdInDel(this.book.id) ?: return
    this.book = book
    withContext(Dispatchers.Main) {
        ChapterListBookSuspendAction(this@loadBook)()
    }

    withContext(Dispatchers.Main) {
        ChapterListScrollSuspendAction(this@loadBook)()
    }
}

/**
 * Runs loadBook as the coroutine block that ChapterListDialog starts when it shows.
 */
class ChapterListLoadBookCoroutine(private val dialog: ChapterListDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.loadBook()
    }
}
