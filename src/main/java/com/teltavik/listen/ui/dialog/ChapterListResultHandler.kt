/*
 * Takes a book and its chapter list, stores a new ChapterListDialog for them on the owning
 * ListenBooksDialog and attaches a ListenBooksChapterCallback. A null pair returns at once and
 * leaves the stored dialog unchanged.
 */
package com.teltavik.listen.ui.dialog

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.ui.read.ChapterListDialog

class ChapterListResultHandler(private val dialog: ListenBooksDialog) : (Pair<Book, List<*>>?) -> Unit {

    override fun invoke(pair: Pair<Book, List<*>>?) {
        if (pair == null) return
        dialog.chapterListDialog = ChapterListDialog(
            dialog.getContext(),
            pair.first as Book,
            pair.second as List<Chapter2>,
            true
        )
        // The dialog is read back through the property so the listener is set on the instance
        // stored there.
        val chapterListDialog: ChapterListDialog? = dialog.chapterListDialog
        if (chapterListDialog != null) {
            chapterListDialog.setListener(ListenBooksChapterCallback(dialog))
        }
    }
}
