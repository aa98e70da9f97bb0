package com.teltavik.listen.util

import com.teltavik.listen.network.bean.Bgm
import kotlin.jvm.internal.Ref

/**
 * Replaces the current track whose content changed on the server: the new version is downloaded
 * and checked, then the old file is deleted and the new one plays.
 */
object BgmUpdater {
    fun update(newBgm: Bgm, oldBgm: () -> Bgm) {
        val ref = Ref.ObjectRef<Bgm>()
        ref.element = oldBgm()
        BgmDownloadLauncher(newBgm, BgmFileCleanupCallback(ref)).launch()
    }
}
