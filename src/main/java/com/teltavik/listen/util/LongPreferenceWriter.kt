/*
 * Puts a fixed long under the named key in MutablePreferences, replacing earlier values.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class LongPreferenceWriter(private val key: String, private val value: Long) {
    operator fun invoke(it: MutablePreferences) {
        it[longPreferencesKey(key)] = value
    }
}
