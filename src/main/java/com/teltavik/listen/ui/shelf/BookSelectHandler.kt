/*
 * Handles a choice from a recent book's action list. Index 0 logs a player event and starts audio
 * playback of the book. Index 1 logs a read event, caches the book and opens ReadActivity. Any
 * other index does nothing.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import cache.ReadCache
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.util.bookaudio.GlobleHearUtil

class BookSelectHandler(private val adapter: RecentBooksAdapter, private val book: Book) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index != 0) {
            if (index == 1) {
                Analytics.logEvent("main_favor_click_book_select", mapOf("page" to "history", "oper" to "read"))
                // The Intent carries no extras; the book is stored in ReadCache just before the
                // activity starts.
                ReadCache.putBook(book)
                val intent = Intent(adapter.context, ReadActivity::class.java)
                adapter.context.startActivity(intent)
            }
        } else {
            Analytics.logEvent("main_favor_click_book_select", mapOf("page" to "history", "oper" to "player"))
            // In this double-checked creation, the outer check skips the lock once the instance
            // exists, and the inner check stops two threads both creating it.
            if (GlobleHearUtil.instance == null) {
                synchronized(GlobleHearUtil::class.java) {
                    if (GlobleHearUtil.instance == null) {
                        GlobleHearUtil.instance = GlobleHearUtil(0)
                    }
                }
            }
            // adapter.context must be an AppCompatActivity here, or the cast throws
            // ClassCastException.
            GlobleHearUtil.instance?.startPlayer(adapter.context as AppCompatActivity, book, "book", true)
        }
    }
}
