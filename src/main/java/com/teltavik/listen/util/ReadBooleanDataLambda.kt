package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref

suspend fun DataStore<Preferences>.readBooleanData(result: Ref.BooleanRef, dataKey: String, default: Boolean): Any? {
  // The value read is delivered through result by BooleanPreferenceReader; the return value is
  // only what k_2.e yields.
  return kotlinx.coroutines.flow.k_2.e(data, BooleanPreferenceReader(result, dataKey, default))
}
