package com.teltavik.listen.util

import global.ContextHolder

object AppVersionNameGetter : () -> String? {
    override operator fun invoke(): String? {
        // versionName is null when the manifest declares none.
        return ContextHolder.appContext().packageManager.
            getPackageInfo(ContextHolder.appContext().packageName, 0).versionName
    }
}
