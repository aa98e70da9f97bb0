package com.teltavik.listen.util

import android.os.Build
import global.ContextHolder

object AppVersionCodeGetter : () -> Long {
    override operator fun invoke(): Long {
        // longVersionCode exists only from API 28 (P); older releases expose the int versionCode,
        // widened here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ContextHolder.appContext().packageManager.
                getPackageInfo(ContextHolder.appContext().packageName, 0).longVersionCode
        } else {
            ContextHolder.appContext().packageManager.
                getPackageInfo(ContextHolder.appContext().packageName, 0).versionCode.toLong()
        }
    }
}
