/*
 * Gives the dialog's current book to its adapter, redraws the whole list, and scrolls to the
 * book's last_read_chapter position.
 */
package com.teltavik.listen.ui.read

class ChapterListBookSuspendAction(private val dialog: ChapterListDialog) {
    suspend operator fun invoke() {
        dialog.adapter?.book = dialog.book
        dialog.adapter?.notifyDataSetChanged()
        ChapterListDialog.bindingOf(dialog)
            .recyclerView.scrollToPosition(dialog.book.last_read_chapter)

    }
}
