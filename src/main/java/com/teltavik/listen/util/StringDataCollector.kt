/*
 * Reads one string preference into a shared Ref by taking the first Preferences snapshot from a
 * DataStore.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class StringDataCollector(
    private val store: DataStore<Preferences>,
    private val value: Ref.ObjectRef<String>,
    private val key: String,
    private val default: String
) {
    suspend fun collect(): Preferences {
        val reader = StringPreferenceReader(value, key, default)
        // The predicate always returns true, so first stops at the first snapshot, and
        // value.element is already set when collect returns.
        return store.data.first { reader.invoke(it) }
    }
}
