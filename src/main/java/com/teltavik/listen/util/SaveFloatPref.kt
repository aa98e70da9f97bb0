/*
 * Stores one Float in a Preferences DataStore under the given key, suspending until the edit is
 * written.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * 将浮点偏好值异步保存到DataStore
 * @param key 偏好值的键
 * @param value 要保存的浮点值
 */
internal suspend fun DataStore<Preferences>.saveSyncFloatData(key: String, value: Float) {
    edit {
        // 创建浮点类型的首选项键并设置值
        val writer = floatPreferencesKey(key)
        // An existing value under this key is overwritten.
        it[writer] = value
    }
}
