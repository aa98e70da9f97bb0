/*
 * Handles the previous-sentence button. It logs the click and asks AdManager for an interstitial,
 * then, unless pending errors block it, sets the play button to loading and tells the audio
 * service to step back one sentence.
 */
package com.teltavik.listen.ui.dialog

import android.widget.ImageView
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.ProgressFastTypeIntent
import com.teltavik.listen.util.AdManager
import analytics.Analytics

class PreSentenceClickHandler(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding,
) : (ImageView) -> Unit {

    override fun invoke(v: ImageView) {
        Analytics.track(
            "player_click",
            mapOf(
                "oper" to "pre_sentence"
            )
        )
        AdManager.showInterstitial(dialog.activity, 2)
        // A true result stops here, so neither the loading state nor the command happens.
        if (dialog.handlePendingErrors(dialog.FLAG_HEAR or dialog.FLAG_NO_LINE)) return

        dialog.applyPlayBtnLoading(binding)
        // Step back one sentence
        BookAudioService.sendCommand(dialog.context, "progress_change", ProgressFastTypeIntent(0, -1))
        // The start index is reset only after the command is sent.
        dialog.contentTxtView.mStartIndex = -1
    }
}
