package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * Save Boolean Preference
 * @param key Preference key to write to
 * @param value Boolean value to save
 */
internal suspend fun DataStore<Preferences>.saveSyncBooleanData(key: String, value: Boolean) {
    // The edit suspends until the change is written, and any existing value under this key is
    // overwritten.
    edit { it[booleanPreferencesKey(key)] = value }
}
