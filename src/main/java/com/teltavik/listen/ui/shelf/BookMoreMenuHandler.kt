/*
 * Handles a choice from a book's more menu in the recent-books list: type 0 opens the book detail
 * screen, type 1 opens the reader, and any other value hands the book to the adapter's listener.
 * Each branch first calls a_2.A with its own operation label, and the first two branches stop
 * early for locked books.
 */
package com.teltavik.listen.ui.shelf

import android.content.Intent
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.read.ReadActivity
import cache.ReadCache
import com.teltavik.listen.ui.BookDetailActivity

class BookMoreMenuHandler(
    private val book: Book,
    private val adapter: RecentBooksAdapter
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            0 -> {
                android.support.v4.media.a_2.A("oper", "intro", "main_favor_tap_more")
                // locked == 1 blocks navigation: n_2.h gets the locked_book text and nothing
                // opens, though the a_2.A call above has already run.
                if (book.locked == 1) {
                    com.facebook.appevents.n_2.h(adapter.context.getString(R.string.locked_book))
                    return
                }
                adapter.context.startActivity(Intent(adapter.context, BookDetailActivity::class.java).putExtra("id", book.id))
            }
            1 -> {
                android.support.v4.media.a_2.A("oper", "read", "main_favor_tap_more")
                if (book.locked == 1) {
                    com.facebook.appevents.n_2.h(adapter.context.getString(R.string.locked_book))
                    return
                }
                // Unlike the detail branch, the reader Intent carries no book id, so the book is
                // put into ReadCache before the activity starts.
                ReadCache.putBook(book)
                adapter.context.startActivity(Intent(adapter.context, ReadActivity::class.java))
            }
            else -> {
                android.support.v4.media.a_2.A("oper", "del_history", "main_favor_tap_more")
                // Every type other than 0 or 1 ends here, even for locked books; with no listener
                // set, only the a_2.A call has any effect.
                adapter.listener?.invoke(book)
            }
        }
    }
}
