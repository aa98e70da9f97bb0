/*
 * Runs the action picked for a book in the collection list. Option 0 logs a player event and
 * starts listening to the book through the shared GlobleHearUtil. Option 1 logs a read event, puts
 * the book in ReadCache and opens ReadActivity. Any other option does nothing.
 */
package com.teltavik.listen.ui.adapter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import cache.ReadCache
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.util.bookaudio.GlobleHearUtil

class MyCollectionClickAction(
    private val adapter: MyCollectionAdapter,
    private val book: Book
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        when (option) {
            0 -> {
                Analytics.logEvent("main_favor_click_book_select", mapOf("page" to "favor", "oper" to "player"))
                // The shared instance is created on first use. It is checked again inside the
                // class lock, so a caller that waited on the lock does not replace an instance
                // another caller just made.
                if (GlobleHearUtil.instance == null) {
                    synchronized(GlobleHearUtil::class.java) {
                        if (GlobleHearUtil.instance == null) {
                            GlobleHearUtil.instance = GlobleHearUtil(0)
                        }
                    }
                }
                val globleHearUtil = GlobleHearUtil.instance
                globleHearUtil?.startPlayer(
                    adapter.context as AppCompatActivity,
                    book,
                    "book",
                    true
                )
            }

            1 -> {
                Analytics.logEvent("main_favor_click_book_select", mapOf("page" to "favor", "oper" to "read"))
                ReadCache.putBook(book)
                adapter.context.startActivity(
                    Intent(
                        adapter.context,
                        ReadActivity::class.java
                    )
                )
            }
        }
    }
}
