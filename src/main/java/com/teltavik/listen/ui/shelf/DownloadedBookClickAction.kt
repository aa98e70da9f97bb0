/*
 * Handles a tap on a downloaded book. It logs main_favor_click_book with page downloaded and the
 * book id, then, unless the book is locked, opens a BookshelfClickDialog whose choice goes to
 * DownloadedBookSelectHandler.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.dialog.BookshelfClickDialog
import popup.PopupBuilder

class DownloadedBookClickAction(
    private val book: Book,
    private val adapter: DownloadedBooksAdapter,
    private val builder: PopupBuilder
) : (ConstraintLayout) -> Unit {
    override fun invoke(cl: ConstraintLayout) {
        Analytics.logEvent("main_favor_click_book", mapOf<String, String>("page" to "downloaded", "book_id" to book.id))
        // Because logging comes first, locked books are still recorded, but they get only the
        // locked_book text through n_2.h and no dialog.
        if (book.locked == 1) {
            com.facebook.appevents.n_2.h(adapter.context.getString(R.string.locked_book))
            return
        }

        // The options from the shared builder are set on field a before s() is called.
        val dialog = BookshelfClickDialog(adapter.context, DownloadedBookSelectHandler(adapter, book))
        dialog.a = builder.options
        dialog.s()
    }
}
