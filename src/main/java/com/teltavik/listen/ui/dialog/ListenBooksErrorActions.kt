/*
 * Callback keyed by the Int choice from the playback error dialog, acting on ListenBooksDialog
 * state, the AppConfig TTS settings and BookAudioService. Choices 1 and 2 clear the dialog's
 * pendingHearError flag before acting; choice 0 changes no state in this handler.
 */
package com.teltavik.listen.ui.dialog

import android.support.v4.media.a_2
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.EmptyIntentInitializer
import com.teltavik.listen.util.NetworkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

/**
 * Handles the choices of the playback error dialog: 0 closes, 1 switches to the
 * offline voice, and 2 retries.
 */
class ListenBooksErrorActions(
    private val dialog: ListenBooksDialog
) : (Int) -> Unit {
    /**
     * Values other than 0, 1 and 2 match no branch and do nothing.
     */
    override fun invoke(userData: Int) {
        when (userData) {
            0 -> {
                a_2.A("oper", "close", "player_fail_audio_click")
            }
            1 -> {
                dialog.pendingHearError = false
                val offlineVoiceName = AppConfig.ttsOffLineVoiceName
                val voices = TtsPlaybackManager.buildOfflineVoiceList()
                var selectedVoice: ListenBooksItemBean? = null
                // The first entry whose onLineType equals the stored name wins, so the stored name
                // is kept only if the offline list contains it; a stored name missing from the
                // list is replaced by an empty string.
                for (voice in voices) {
                    if (voice.onLineType == offlineVoiceName) {
                        selectedVoice = voice
                        break
                    }
                }
                AppConfig.ttsIsOnLine = false
                AppConfig.ttsOffLineVoiceName = selectedVoice?.onLineType ?: ""
                // Both TTS settings are already written to AppConfig when this command is sent.
                BookAudioService.sendCommand(dialog.getContext(), "pronunciation_change", EmptyIntentInitializer)
                // The voice adapters are reloaded only when the switch-anchors dialog is both
                // visible and showing.
                if (dialog.listenBooksSwitchAnchorsDialog.getVisibility() == View.VISIBLE) {
                    if (dialog.listenBooksSwitchAnchorsDialog.isShow()) {
                        dialog.listenBooksSwitchAnchorsDialog.loadVoiceAdapters()
                    }
                }
                a_2.A("oper", "offline", "player_fail_audio_click")
            }
            2 -> {
                dialog.pendingHearError = false
                if (NetworkUtils.isNetworkConnected()) {
                    BookAudioService.startPlayback(dialog.getContext(), false)
                } else {
                    // A retry without network closes any open error dialog and shows it again
                    // after 500 ms in the dialog's lifecycleScope, which cancels the delayed call
                    // if that lifecycle ends first.
                    if (dialog.hearErrorDialog.isShow()) {
                        dialog.hearErrorDialog.dismiss()
                    }
                    dialog.lifecycleScope.launch {
                        delay(500L)
                        dialog.showHearErrorDialog()
                    }
                }
                a_2.A("oper", "retry", "player_fail_audio_click")
            }
        }
    }
}
