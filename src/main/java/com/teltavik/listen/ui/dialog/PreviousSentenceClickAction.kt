/*
 * Handles a tap on this player button. After logging an analytics event and requesting an
 * interstitial ad, it returns early if handlePendingErrors returns true for FLAG_HEAR or
 * FLAG_NO_LINE. Otherwise it gives the play button its loading look, sends a progress_change
 * action with ProgressFastTypeIntent(0, 1) to BookAudioService, and resets the content view's
 * start index to -1.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.widget.ImageView
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.ProgressFastTypeIntent
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.pairToMap

class PreviousSentenceClickAction(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        Analytics.logEvent("player_click", pairToMap(Pair("oper", "next_sentence")))
        AdManager.showInterstitial(dialog.getActivity(), 2)
        if (ListenBooksDialog.handlePendingErrors(dialog, dialog.FLAG_HEAR or dialog.FLAG_NO_LINE)) {
            return
        }
        ListenBooksDialog.applyPlayBtnLoading(dialog, binding)
        BookAudioService.sendAction(dialog.getContext(), "progress_change", ProgressFastTypeIntent(0, 1))
        ListenBooksDialog.getContentTxtViewFrom(dialog).setMStartIndex(-1)
    }
}
