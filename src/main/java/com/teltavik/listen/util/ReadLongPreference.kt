/*
 * Writes the long stored under key, or defaultValue when it is absent, into ref and always returns
 * true, so it fits a first { } predicate.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

//读取long类型
fun readLongPreference(p: Preferences, ref: Ref.LongRef, key: String, defaultValue: Long) =
    run {
        val value: Long? = p[longPreferencesKey(key)]
        ref.element = value ?: defaultValue
        true
    }
