/*
 * Sets a fixed boolean under the given key in MutablePreferences, overwriting any earlier value.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class BooleanPreferenceWriter(private val key: String, private val value: Boolean) {
    operator fun invoke(it: MutablePreferences) {
        it[booleanPreferencesKey(key)] = value
    }
}
