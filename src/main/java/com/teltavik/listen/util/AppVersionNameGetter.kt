/*
 * Returns the running app's version name from its own package info, which may be null when no name
 * is set.
 */
package com.teltavik.listen.util

import appcontext.AppContextHolder

object AppVersionNameGetter : () -> String? {
    override operator fun invoke(): String? {
        return AppContextHolder.appContext.packageManager.
            getPackageInfo(AppContextHolder.appContext.packageName, 0).versionName
    }
}
