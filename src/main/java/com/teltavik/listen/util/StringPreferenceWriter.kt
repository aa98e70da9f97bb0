/*
 * Writes a fixed string under the named key in MutablePreferences, replacing any prior value.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class StringPreferenceWriter(private val key: String, private val value: String) {
    operator fun invoke(it: MutablePreferences) {
        it[stringPreferencesKey(key)] = value
    }
}
