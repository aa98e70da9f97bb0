package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * 扩展函数: 保存整型偏好设置
 * @param key 键项，用于标识偏好设置的键
 * @param value 要保存的整型值
 */
internal suspend fun DataStore<Preferences>.saveSyncIntData(key: String, value: Int) {
    // 异步编辑首选项，保存整型值
    edit {
        // Any existing value is overwritten, and the edit suspends until the change is written.
        it[intPreferencesKey(key)] = value
    }
}
