package com.teltavik.listen.viewmodel

import com.drake.net.internal.b_2
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.m0_2

internal suspend fun MainViewModel.loadConfigCoroutine(model: CoroutineScope, viewModel: MainViewModel) {
    val config = b_2(model.async(m0_2.c + d0_2.c()) {
        configRequest(this, "/basics/config", null) { postParams(SequenceParamsConfig) }
    }).f() as Config?
    config?.let {
        it.tts_info?.tts_default?.let { defaultSpeaker ->
            if (AppConfig.ttsVoiceName.isNullOrEmpty()) {
                AppConfig.ttsVoiceName = defaultSpeaker.online
            }
            // The offline voice is replaced on every successful config load.
            AppConfig.ttsDefOffLineVoiceName = defaultSpeaker.offline
        }
        AppConfig.adMaxTurnPage = it.read_page_ad
        AppConfig.config = it
        viewModel.userLiveData.postValue(it)
    }
}
