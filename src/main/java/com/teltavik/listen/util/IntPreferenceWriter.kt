/*
 * Puts a fixed int under the named key in MutablePreferences, replacing earlier values.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class IntPreferenceWriter(private val key: String, private val value: Int) {
    operator fun invoke(it: MutablePreferences) {
        it[intPreferencesKey(key)] = value
    }
}
