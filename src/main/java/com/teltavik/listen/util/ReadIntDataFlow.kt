/*
 * Suspends until the store emits its first Preferences, copies the int under key (or value) into
 * ref, and returns those Preferences.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun readIntDataFlow(store: DataStore<Preferences>, ref: Ref.IntRef, key: String, value: Int) =
    store.data.first { readIntPreference(it, ref, key, value) }
