package com.teltavik.listen.util

import com.drake.net.scope.c_2
import com.teltavik.listen.network.bean.Bgm
import util.DimensionUtils

class BgmDownloadLauncher(
    private val bgm: Bgm,
    private val call: BgmCallback
) {
    /**
     * Runs downloadBgm(bgm, call) in a new scope; both attached handlers share this bgm.
     */
    fun launch(): c_2 {
        val scope = DimensionUtils.launchScope {
            downloadBgm(this, bgm, call)
        }
        scope.a = OnBgmDownloadError(bgm, call)
        scope.b = BgmCancelHandler(bgm)
        return scope
    }
}
