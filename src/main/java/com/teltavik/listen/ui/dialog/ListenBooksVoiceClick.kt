package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding

class ListenBooksVoiceClick(
    private val binding: DialogListenBooksBinding,
    private val dialog: ListenBooksDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // The dot is hidden and the click recorded before the popup opens.
        binding.voiceDot.visibility = View.GONE
        AppConfig.voiceClicked = true
        // Each click gets fresh options with no shadow and no drag, assigned before s().
        val popupOptions = x5.o_2()
        popupOptions.m = false
        popupOptions.q = false
        dialog.listenBooksSwitchAnchorsDialog.apply {
            a = popupOptions
            s()
        }
        Analytics.track(
            "player_click",
            mapOf(
                Pair("oper", "anchor")
            )
        )
        // When no config is loaded, APP_CONFIG_NULL "tts" makes the main screen report the missing
        // voice config; the popup has already been shown
        // regardless.
        if (AppConfig.config == null) {
            LiveEventBus.get<String>("APP_CONFIG_NULL").post("tts")
        }
    }
}
