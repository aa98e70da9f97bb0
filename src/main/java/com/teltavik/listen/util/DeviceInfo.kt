/*
 * Builds a one-line summary of the Android release, SDK level, model, brand and first supported
 * ABI; any exception while reading these values yields the fallback string instead.
 */
package com.teltavik.listen.util

import android.os.Build

object DeviceInfo : () -> (String) {
    override operator fun invoke(): String {
        return kotlin.runCatching {
            "release:${Build.VERSION.RELEASE} sdkInt:${Build.VERSION.SDK_INT} model:${Build.MODEL} brand:${Build.BRAND} supportedAbis:${Build.SUPPORTED_ABIS[0]}"
        }.onFailure {
            // value unused
            ClassNameParts.classNames
        }.getOrDefault("")
    }
}
