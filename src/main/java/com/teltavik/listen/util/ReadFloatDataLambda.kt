package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref

suspend fun DataStore<Preferences>.readFloatData(result: Ref.FloatRef, dataKey: String, default: Float): Any? {
  // readFloatPreference always returns true, so callers take the float from result.element.
  return kotlinx.coroutines.flow.k_2.e(data) { later -> later.readFloatPreference(result, dataKey, default) }
}
