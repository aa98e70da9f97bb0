/*
 * Handles a finished move of the progress slider. It clears captionsActive, stops if a pending
 * error is handled, then shows loading, labels the thumb with a percentage and sends a
 * progress_change action to BookAudioService. The content view is reset, and the interstitial is
 * shown last.
 */
package com.teltavik.listen.ui.dialog

import com.litao.slider.NiftySlider
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.ProgressFastTypeIntent
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.applyPlayBtnLoading
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.getBindingFrom
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.getContentTxtViewFrom
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.handlePendingErrors

class ProgressSliderChangeListener(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (NiftySlider) -> Unit {

    override operator fun invoke(s: NiftySlider) {
        // ListenSliderTouchListener sets this flag to true on touch; it is cleared here once the
        // change arrives.
        dialog.captionsActive = false
        if (handlePendingErrors(dialog, dialog.FLAG_HEAR or dialog.FLAG_NO_LINE)) {
            return
        }

        applyPlayBtnLoading(dialog, binding)
        // The percent comes from value / valueTo * 100, truncated: value 30 with valueTo 120 gives
        // 25%.
        getBindingFrom(dialog).slider.setThumbText("${(binding.slider.value / getBindingFrom(dialog).slider.valueTo * 100).toInt()}%")
        // The slider value is truncated to Int, so 37.8 is sent as 37, and the second argument is
        // always 0.
        BookAudioService.sendActionEx(
            dialog.context,
            "progress_change",
            ProgressFastTypeIntent(binding.slider.value.toInt(), 0)
        )
        // Only a value of exactly 0 sets manual on the content view; mStartIndex is reset for
        // every value.
        if (binding.slider.value == 0.0f) {
            getContentTxtViewFrom(dialog).manual = true
        }
        getContentTxtViewFrom(dialog).mStartIndex = -1
        // Unlike the play/pause and previous-chapter handlers, the interstitial is shown here
        // after the progress change has been sent.
        AdManager.showInterstitial(dialog.activity, 2)
    }
}
