/*
 * Copies one float preference into a FloatRef, falling back to the default when the key is absent.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

fun Preferences.readFloatPreference(result: Ref.FloatRef, dataKey: String, default: Float): Boolean {
  val value = this[floatPreferencesKey(dataKey)]
  result.element = value?.toFloat() ?: default
  // Always true so it can act as a Flow.first predicate that accepts the first emission.
  return true
}
