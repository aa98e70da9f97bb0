/*
 * Acts on a choice from a downloaded book's dialog: 0 plays the book through the shared
 * GlobleHearUtil instance, 1 opens the reader, and any other value does nothing. Both handled
 * choices log main_favor_click_book_select with page downloaded and oper set to player or read.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import cache.ReadCache

class DownloadedBookSelectHandler(private val adapter: DownloadedBooksAdapter, private val book: Book) : (Int) -> Unit {
    override fun invoke(which: Int) {
        when (which) {
            0 -> {
                Analytics.logEvent(
                    "main_favor_click_book_select",
                    mapOf<String, String>("page" to "downloaded", "oper" to "player")
                )
                // Lazily create the shared player instance
                if (GlobleHearUtil.instance == null) {
                    // The second null test inside the lock stops two threads that both passed the
                    // first test from each creating an instance.
                    synchronized(GlobleHearUtil::class.java) {
                        if (GlobleHearUtil.instance == null) {
                            GlobleHearUtil.instance = GlobleHearUtil(0)
                        }
                    }
                }
                // The adapter's context must be an AppCompatActivity, or the cast throws
                // ClassCastException.
                GlobleHearUtil.instance?.startPlayer(adapter.context as AppCompatActivity, book, "book", true)
            }
            1 -> {
                Analytics.logEvent(
                    "main_favor_click_book_select",
                    mapOf<String, String>("page" to "downloaded", "oper" to "read")
                )
                // The reader Intent carries no book, so the book goes into ReadCache before the
                // start.
                ReadCache.putBook(book)
                adapter.context.startActivity(Intent(adapter.context, ReadActivity::class.java))
            }
        }

    }
}
