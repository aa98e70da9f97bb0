/*
 * Stores one Long under the given key, replacing any earlier value, and suspends until DataStore's
 * edit has completed.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveSyncLongData(store: DataStore<Preferences>, key: String, value: Long) {
    store.edit { it[longPreferencesKey(key)] = value }
}
