/*
 * Suspends until the store emits its first Preferences, copies the long under key (or value) into
 * ref, and returns those Preferences.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun readLongDataFlow(store: DataStore<Preferences>, ref: Ref.LongRef, key: String, value: Long) =
    store.data.first { readLongPreference(it, ref, key, value) }
