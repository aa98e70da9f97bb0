/*
 * Stores a fixed float under the named key in MutablePreferences, replacing any previous value.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

class FloatPreferenceWriter(private val key: String, private val value: Float) {
    operator fun invoke(it: MutablePreferences) {
        it[floatPreferencesKey(key)] = value
    }
}
