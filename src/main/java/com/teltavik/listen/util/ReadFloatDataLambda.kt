/*
 * Reads a float preference by passing the first emitted Preferences to readFloatPreference, which
 * stores the value or the default in result.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun DataStore<Preferences>.readFloatData(result: Ref.FloatRef, dataKey: String, default: Float): Any? {
  // The predicate always returns true, so first stops at the first emission and returns that
  // Preferences.
  return data.first { later -> later.readFloatPreference(result, dataKey, default) }
}
