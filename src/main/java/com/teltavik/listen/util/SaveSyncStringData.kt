/*
 * Stores one String under the given key, replacing any earlier value, and returns once DataStore
 * has applied the edit.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun saveSyncStringData(store: DataStore<Preferences>, key: String, value: String) {
    store.edit { it[stringPreferencesKey(key)] = value }
}
