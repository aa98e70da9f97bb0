/*
 * Handles a tap in a book's menu in the collection list. Choice 0 opens the book's detail screen
 * with its id, choice 1 opens the reader, and any other value passes the book to the adapter's
 * action listener. A book with locked equal to 1 shows the locked message instead of opening
 * either screen.
 */
package com.teltavik.listen.ui.adapter

import android.content.Intent
import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.BookDetailActivity
import com.teltavik.listen.ui.read.ReadActivity
import cache.ReadCache

class BookMenuClickHandler(
    private val book: Book,
    private val adapter: MyCollectionAdapter
) :
    Function1<Int, Unit> {
    override fun invoke(menu: Int) {
        when (menu) {
            0 -> {
                android.support.v4.media.a_2.A("oper", "intro", "main_favor_tap_more")
                if (book.locked == 1) {
                    n_2.h(adapter.context.getString(R.string.locked_book))
                    return
                }
                adapter.context.startActivity(Intent(adapter.context, BookDetailActivity::class.java).putExtra("id", book.id))
            }

            1 -> {
                android.support.v4.media.a_2.A("oper", "read", "main_favor_tap_more")
                if (book.locked == 1) {
                    n_2.h(adapter.context.getString(R.string.locked_book))
                    return
                }
                // ReadActivity is started without extras, so the book reaches it only through
                // ReadCache, and this call has to come before startActivity.
                ReadCache.putBook(book)
                adapter.context.startActivity(Intent(adapter.context, ReadActivity::class.java))
            }

            else -> {
                android.support.v4.media.a_2.A("oper", "del_favor", "main_favor_tap_more")
                // If the adapter has no actionListener, this choice has no further effect.
                adapter.actionListener?.invoke(book)
            }
        }
    }

}
