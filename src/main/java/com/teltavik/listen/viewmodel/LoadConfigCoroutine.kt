/*
 * Fetches the remote config on Dispatchers.IO and, when one is returned, copies its voice and ad
 * settings into AppConfig, stores it and posts it.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal suspend fun MainViewModel.loadConfigCoroutine(model: CoroutineScope, viewModel: MainViewModel) {
    val config = NetDeferred(model.async(Dispatchers.IO + SupervisorJob()) {
        ConfigFetcher("/basics/config", null, ConfigRequestParams)(this)
    }).await() as Config?
    config?.let {
        it.tts_info?.tts_default?.let { defaultSpeaker ->
            if (AppConfig.ttsVoiceName.isNullOrEmpty()) {
                AppConfig.ttsVoiceName = defaultSpeaker.online
            }
            AppConfig.ttsDefOffLineVoiceName = defaultSpeaker.offline
        }
        AppConfig.adMaxTurnPage = it.read_page_ad
        AppConfig.config = it
        // postValue can publish from whatever thread resumes here.
        viewModel.userLiveData.postValue(it)
    }
}
