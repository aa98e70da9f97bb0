/*
 * Returns the running app's version code as a Long, read through the package manager of the
 * context held by AppContextHolder.
 */
package com.teltavik.listen.util

import android.os.Build
import appcontext.AppContextHolder

object AppVersionCodeGetter : () -> Long {
    override operator fun invoke(): Long {
        // longVersionCode exists only from API 28, so earlier releases fall back to the int
        // versionCode, widened to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AppContextHolder.appContext.packageManager.
                getPackageInfo(AppContextHolder.appContext.packageName, 0).longVersionCode
        } else {
            AppContextHolder.appContext.packageManager.
                getPackageInfo(AppContextHolder.appContext.packageName, 0).versionCode.toLong()
        }
    }
}
