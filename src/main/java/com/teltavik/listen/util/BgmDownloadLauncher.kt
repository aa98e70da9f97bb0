/*
 * Starts a bgm download in a new c_2 scope, wires its error and finally handlers, and returns the
 * scope.
 */
package com.teltavik.listen.util

import com.drake.net.scope.c_2
import com.teltavik.listen.network.bean.Bgm

class BgmDownloadLauncher(
    private val bgm: Bgm,
    private val call: BgmCallback
) {
    fun launch(): c_2 {
        val scope = c_2().launch {
            downloadBgm(this, bgm, call)
        }
        val onError = OnBgmDownloadError(bgm, call)
        val onFinally = BgmCancelHandler(bgm)
        // Errors go to OnBgmDownloadError. The finally handler then clears the id from
        // SharedLists.items whether or not the download failed.
        scope.catch { onError(this, it) }
        scope.finally { onFinally(this, it) }
        return scope
    }
}
