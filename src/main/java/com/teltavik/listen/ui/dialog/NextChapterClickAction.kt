/*
 * Handles a tap on the next-chapter button. It logs an analytics event and requests an
 * interstitial ad, then stops if handlePendingErrors returns true for FLAG_HEAR or FLAG_NO_LINE.
 * Otherwise it gives the play button its loading look and asks BookAudioService to play the
 * chapter that TtsPlaybackManager reports as next.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.widget.ImageView
import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.util.pairToMap

class NextChapterClickAction(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        Analytics.logEvent("player_click", pairToMap(Pair("oper", "next_chapter")))
        AdManager.showInterstitial(dialog.getActivity(), 2)
        // The event log and the ad request have already run even when this check ends the tap.
        if (ListenBooksDialog.handlePendingErrors(dialog, dialog.FLAG_HEAR or dialog.FLAG_NO_LINE)) {
            return
        }
        ListenBooksDialog.applyPlayBtnLoading(dialog, binding)
        val nextChapter: Int = TtsPlaybackManager.getNextChapter()
        // A negative index means there is no next chapter, so the no_next_page string is passed to
        // n_2.h instead.
        if (nextChapter >= 0) {
            BookAudioService.playChapter(dialog.getContext(), nextChapter)
        } else {
            n_2.h(dialog.getActivity().getString(R.string.no_next_page))
        }
        // In both branches the content view is flagged as manual and its start index is reset to
        // -1.
        ListenBooksDialog.getContentTxtViewFrom(dialog).manual = true
        ListenBooksDialog.getContentTxtViewFrom(dialog).setMStartIndex(-1)
    }
}
