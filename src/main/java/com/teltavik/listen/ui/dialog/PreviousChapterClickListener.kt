/*
 * Previous-chapter button handler. It logs the click, shows an interstitial, stops if a pending
 * error is handled, shows loading on the play button, then jumps to the previous chapter or shows
 * a no_previous_page message. In every case that reaches the jump step, it resets the content text
 * view.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.widget.ImageView
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.applyPlayBtnLoading
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.getContentTxtViewFrom
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.handlePendingErrors
import com.facebook.appevents.n_2

class PreviousChapterClickListener(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ImageView) -> Unit {

    override operator fun invoke(iv: ImageView) {
        Analytics.logEvent("player_click", mapOf("oper" to "pre_chapter"))
        AdManager.showInterstitial(dialog.activity, 2)
        // Only the HEAR and NO_LINE flags are checked here; the play/pause handler also checks
        // CACHE.
        if (handlePendingErrors(dialog, dialog.FLAG_HEAR or dialog.FLAG_NO_LINE)) {
            return
        }
        applyPlayBtnLoading(dialog, binding)

        // Only a non-negative chapter index is used; a negative result such as -1 falls through to
        // the Elvis branch and shows the no_previous_page message.
        TtsPlaybackManager.getPreviousChapter().takeIf { it >= 0 }?.let {
            //播放上一章
            BookAudioService.jumpToChapter(dialog.context, it)
        } ?: n_2.h(dialog.activity.getString(R.string.no_previous_page))

        // These two resets run whether or not a jump happened; mStartIndex is set to -1 on the
        // same view that gets manual = true.
        getContentTxtViewFrom(dialog).manual = true
        getContentTxtViewFrom(dialog).mStartIndex = -1
    }
}
