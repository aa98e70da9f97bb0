/*
 * Reacts to bgm download failures by possibly replaying the bgm and by deleting a local file.
 * Success and cancel are no-ops.
 */
package com.teltavik.listen.util

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Bgm
import java.io.File
import kotlin.jvm.internal.Ref

// BGM 下载回调：下载失败时删除 bgmRef 所指的文件
class BgmFileCleanupCallback(
    private val bgmRef: Ref.ObjectRef<Bgm>
) : BgmCallback {
    override fun onDownloaded(data: Bgm) {}
    override fun onDownloadFailed(data: Bgm) {
        // The replay happens only when download_state is 3, the player is playing, and this bgm is
        // the current one.
        if (data.download_state == 3 && BgmPlayer.bgmPlayer?.isPlaying == true && data.id == AppConfig.currentBgmId) {
            BgmPlayer.playBgm(data, "HearHelp")
        }
        // runCatching swallows errors from getPath or delete. The path comes from bgmRef at call
        // time, not from data.
        runCatching {
            File(bgmRef.element.getPath()).delete()
        }
    }
    override fun onDownloadCanceled(data: Bgm) {}
}
