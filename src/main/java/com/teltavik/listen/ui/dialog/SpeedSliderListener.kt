/*
 * When TtsPlaybackManager.switching is set, this shows a message and moves the slider back to the
 * index of the stored speed string. Otherwise it logs the speed and sends a speed_change command
 * to the audio service. The reverse table inverts the one in PlaybackSpeedSliderListener, so a
 * stored "49" puts the slider back at 8f. Unknown strings fall back to 6f, which matches the "40"
 * default there.
 */
package com.teltavik.listen.ui.dialog

import com.facebook.appevents.n_2
import com.litao.slider.NiftySlider
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksPlaybackSpeedBinding
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.EmptyIntentInitializer
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import analytics.Analytics

class SpeedSliderListener(
    private val binding: DialogListenBooksPlaybackSpeedBinding,
    private val dialog: ListenBooksPlaybackSpeedDialog,
) : (NiftySlider) -> Unit {

    override fun invoke(slider: NiftySlider) {
        if (TtsPlaybackManager.switching) {
            // PlaybackSpeedSliderListener leaves the stored speed untouched while switching, so
            // resetting from it undoes the drag.
            n_2.d(R.string.the_novel_has_been_read)
            // Move the slider back to the position of the saved speed
            binding.slider.t(
                when (AppConfig.ttsSyntheticSpeechSpeed) {
                    "15" -> 1f
                    "20" -> 2f
                    "25" -> 3f
                    "30" -> 4f
                    "35" -> 5f
                    "40" -> 6f
                    "45" -> 7f
                    "49" -> 8f
                    "53" -> 9f
                    "57" -> 10f
                    "60" -> 11f
                    "63" -> 12f
                    "66" -> 13f
                    "69" -> 14f
                    "72" -> 15f
                    "75" -> 16f
                    "77" -> 17f
                    "79" -> 18f
                    "81" -> 19f
                    "83" -> 20f
                    "85" -> 21f
                    "87" -> 22f
                    "89" -> 23f
                    "91" -> 24f
                    "93" -> 25f
                    "95" -> 26f
                    else -> 6f
                }, binding.slider.S
            )
            // Returning here means no analytics event and no speed command while switching.
            return
        }
        Analytics.track(
            "player_switch",
            mapOf(
                "speed" to dialog.speechSpeed
            )
        )
        // The command carries no extras.
        BookAudioService.sendCommand(dialog.context, "speed_change", EmptyIntentInitializer)
    }
}
