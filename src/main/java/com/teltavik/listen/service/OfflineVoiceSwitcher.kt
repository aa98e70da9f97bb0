/*
 * Puts TTS into offline mode and stores switchCount plus one as the automatic switching count, so
 * 2 is stored as 3. It then sends a pronunciation_change action with no extras.
 */
package com.teltavik.listen.service

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class OfflineVoiceSwitcher(
    private val switchCount: Int,
    private val service: BookAudioService
) : () -> Unit {
    override fun invoke() {
        AppConfig.ttsAutomaticSwitching = switchCount + 1
        val currentVoice = AppConfig.ttsOffLineVoiceName
        val offLinePronunciation = TtsPlaybackManager.buildOfflineVoiceList()
        val find = offLinePronunciation.find { item -> item.onLineType == currentVoice }
        // 尝试播放下一声音合成器
        AppConfig.ttsIsOnLine = false
        // If no entry in the offline voice list has the current name as its onLineType, the name
        // becomes an empty string.
        AppConfig.ttsOffLineVoiceName = find?.onLineType ?: ""
        service.sendAction("pronunciation_change", EmptyIntentConfigurer)
    }
}
