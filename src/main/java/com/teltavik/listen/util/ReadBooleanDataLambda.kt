package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

suspend fun DataStore<Preferences>.readBooleanData(result: Ref.BooleanRef, dataKey: String, default: Boolean): Any? {
  // The value read is delivered through result by BooleanPreferenceReader; the return value is
  // the first Preferences emitted.
  return data.first(BooleanPreferenceReader(result, dataKey, default)::invoke)
}
