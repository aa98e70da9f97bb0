/*
 * Copies one boolean DataStore preference into a Ref.BooleanRef owned by the caller, so the caller
 * can read the value after this call returns.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

class BooleanPreferenceReader(
    private val value: Ref.BooleanRef,
    private val key: String,
    private val defaultValue: Boolean,
) {
    suspend operator fun invoke(preferences: Preferences): Boolean {
        // A missing key yields defaultValue, so the ref is written on every call.
        value.element = preferences[booleanPreferencesKey(key)] ?: defaultValue
        return true
    }
}
