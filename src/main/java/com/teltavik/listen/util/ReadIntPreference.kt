/*
 * Writes the int stored under key, or defaultValue when absent, into ref and always returns true,
 * so it fits a first { } predicate.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

//读取int类型
fun readIntPreference(p: Preferences, ref: Ref.IntRef, key: String, defaultValue: Int) =
    run {
        val value: Int? = p[intPreferencesKey(key)]
        ref.element = value ?: defaultValue
        true
    }
