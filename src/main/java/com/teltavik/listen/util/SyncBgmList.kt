/*
 * Fetches the server track list with the language query added and, when it is null or empty,
 * changes nothing. Otherwise a selected track missing from it falls back to the local "default"
 * entry, a changed key with its file still on disk goes to BgmUpdater.update, and the stored list
 * is replaced.
 */
package com.teltavik.listen.util

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Bgm
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 从服务器获取最新的BGM列表，并与本地存储的列表进行比较，更新本地列表
 */
internal suspend fun CoroutineScope.syncBgmList() {
    // 从服务器获取最新的BGM列表
    val newList = awaitGet<List<Bgm>>("/book/music", block = AddLanguageParam)
    if (newList.isNullOrEmpty()) return

    // 获取当前正在播放的音乐
    val currentBgm = AppConfig.bgm.find { it.id == AppConfig.currentBgmId }

    if (currentBgm != null) {
        var selectedBgm = currentBgm
        // 检查当前播放的音乐是否还在新的BGM列表中
        var newCurrentBgm = newList.find { it.id == selectedBgm.id }
        if (newCurrentBgm == null) {
            // 仅探测旧的音乐文件是否仍然存在
            runCatching {
                File(selectedBgm.getPath()).takeIf { it.exists() }?.let { selectedBgm.getPath() }
            }
            // 改用默认音乐
            val defaultBgm = AppConfig.bgm.find { it.id == "default" }
            // Without a local "default" entry the selection stays unchanged and newCurrentBgm
            // stays null, so no update runs.
            if (defaultBgm != null) {
                selectedBgm = defaultBgm
                AppConfig.currentBgmId = "default"
                newCurrentBgm = newList.find { it.id == "default" }
            }
        }
        // 如果音乐的内容有更新，则切换到新的音乐
        if (newCurrentBgm != null && newCurrentBgm.key != selectedBgm.key && File(selectedBgm.getPath()).exists()) {
            BgmUpdater.update(newCurrentBgm) { selectedBgm }
        }
    }

    // 更新为最新的BGM列表
    AppConfig.bgm = newList


}
