/*
 * Turns a slider index into a stored speech-speed string and refreshes the dialog title to match.
 */
package com.teltavik.listen.ui.dialog

import com.litao.slider.NiftySlider
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksPlaybackSpeedBinding
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class PlaybackSpeedSliderListener(
    private val binding: DialogListenBooksPlaybackSpeedBinding,
    private val dialog: ListenBooksPlaybackSpeedDialog,
) : (NiftySlider, Int, Boolean) -> Unit {

    override fun invoke(slider: NiftySlider, index: Int, fromUser: Boolean) {
        // While playback is switching, the change is ignored and the stored speed keeps its old
        // value.
        if (TtsPlaybackManager.switching) return
        // Indexes 1 to 26 map to strictly rising strings from "15" to "95". Any other index falls
        // back to "40", the same value that index 6 gives.
        AppConfig.ttsSyntheticSpeechSpeed = when (index) {
            1 -> "15"
            2 -> "20"
            3 -> "25"
            4 -> "30"
            5 -> "35"
            6 -> "40"
            7 -> "45"
            8 -> "49"
            9 -> "53"
            10 -> "57"
            11 -> "60"
            12 -> "63"
            13 -> "66"
            14 -> "69"
            15 -> "72"
            16 -> "75"
            17 -> "77"
            18 -> "79"
            19 -> "81"
            20 -> "83"
            21 -> "85"
            22 -> "87"
            23 -> "89"
            24 -> "91"
            25 -> "93"
            26 -> "95"
            else -> "40"
        }
        // The title takes its number from dialog.speechSpeed, not from the string just stored.
        binding.titleTv.text = "${dialog.context.getString(R.string.playback_speed)}${dialog.speechSpeed}"
    }
}
