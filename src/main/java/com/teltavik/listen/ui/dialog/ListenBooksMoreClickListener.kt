/*
 * Acts on the index of a tapped more-menu option: 0 toggles the playing book's shelf state, 1
 * opens ReadActivity, 2 shows the report dialog, and any other value does nothing. Shelf changes
 * are announced on the PLAYER_FAVORITES bus, with 1 for an add and -1 for a removal.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.content.Intent
import android.support.v4.media.a_2
import androidx.fragment.app.FragmentActivity
import cache.ReadCache
import com.facebook.appevents.n_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class ListenBooksMoreClickListener(
    private val dialog: ListenBooksDialog
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (it) {
            0 -> {
                // If no bean or book is loaded, the whole branch is skipped.
                TtsPlaybackManager.loadBean()?.getBook()?.apply {
                    if (isInBookShelf()) {
                        Analytics.track(
                            "player_more_click",
                            mapOf(
                                Pair("oper", "favor_del")
                            )
                        )
                        // The -1 posted below goes out whatever changeBookShelf(-1L) returns.
                        changeBookShelf(-1L).apply {
                            n_2.d(R.string.cancel_collect)
                        }
                        LiveEventBus.get<Int>("PLAYER_FAVORITES").post(-1)
                    } else {
                        Analytics.track(
                            "player_more_click",
                            mapOf(
                                Pair("oper", "favor_add")
                            )
                        )
                        // A result of 0 counts as success and posts 1. Any other result goes to
                        // n_2.d and nothing is posted.
                        changeBookShelf(System.currentTimeMillis())
                            .apply {
                                when (this) {
                                    0 -> {
                                        n_2.d(R.string.joined)
                                        LiveEventBus.get<Int>("PLAYER_FAVORITES").post(1)
                                    }
                                    else -> {
                                        n_2.d(this)
                                    }
                                }
                            }
                    }
                }
            }
            1 -> {
                a_2.A("oper", "read", "player_more_click")
                if (!TtsPlaybackManager.autoPlay) {
                    BookAudioService.start(dialog.context, true)
                }
                // lazily create the shared instance
                if (GlobleHearUtil.instance == null) {
                    // The second check inside the lock stops a caller that waited on the lock from
                    // replacing an instance created in the meantime.
                    synchronized(GlobleHearUtil::class.java) {
                        if (GlobleHearUtil.instance == null) {
                            GlobleHearUtil.instance = GlobleHearUtil(0)
                        }
                    }
                }
                GlobleHearUtil.instance?.dismissDialog()
                // The !! throws NullPointerException when no book is loaded, so ReadActivity is
                // not started.
                ReadCache.putBook(TtsPlaybackManager.loadBean()?.getBook()!!)
                dialog.activity.startActivity(Intent(dialog.activity, ReadActivity::class.java))
            }
            2 -> {
                a_2.A("oper", "feedback", "player_more_click")
                // show() runs before reportType is set. The cast throws unless the activity is a
                // FragmentActivity.
                dialog.reportDialog.show(
                    (dialog.activity as FragmentActivity).supportFragmentManager,
                    "reportDialog"
                )
                // If no book is loaded, toString() on the null chapter gives the text "null".
                dialog.reportDialog.reportType =
                    TtsPlaybackManager.loadBean()?.getBook()?.last_read_chapter.toString()
            }
        }
    }
}
