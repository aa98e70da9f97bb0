/*
 * Handles a failed bgm download: prints the stack trace, sets download_state to 2 and reports the
 * bgm through onDownloadFailed.
 */
package com.teltavik.listen.util

import com.drake.net.scope.c_2
import com.teltavik.listen.network.bean.Bgm

internal class OnBgmDownloadError(private val bgm: Bgm, private val callback: BgmCallback) :
    (c_2, Throwable) -> Unit {
    override fun invoke(scope: c_2, error: Throwable) {
        error.printStackTrace()
        ClassNameParts.parts
        bgm.name
        error.localizedMessage
        bgm.download_state = 2
        callback.onDownloadFailed(bgm)
    }
}
