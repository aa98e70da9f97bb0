/*
 * Fetches "/basics/config" with fixed client parameters and copies the result into AppConfig; a
 * null response changes nothing.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class ConfigLoader {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = com.drake.net.internal.NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                ConfigFetcher("/basics/config", null, ConfigRequestParams)(this)
            }
        ).await()
        // The TTS voice names are filled only if unset, so an existing value is kept;
        // adMaxTurnPage and config are overwritten on every non-null response, even when tts_info
        // or tts_default is null.
        response?.run {
            tts_info?.run {
                tts_default?.run {
                    if (AppConfig.ttsVoiceName.isNullOrEmpty()) {// 第一次无配置
                        AppConfig.ttsVoiceName = online
                    }
                    if (AppConfig.ttsOffLineVoiceName.isNullOrEmpty()) {// 第一次无配置
                        AppConfig.ttsOffLineVoiceName = offline
                    }
                }
            }
            AppConfig.adMaxTurnPage = read_page_ad
            AppConfig.config = response
        }
    }
}
