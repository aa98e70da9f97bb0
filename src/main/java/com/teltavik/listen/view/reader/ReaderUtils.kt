/*
 * Holds the UiModeManager once; init fills it only while it is null, from the application context,
 * and a failed cast leaves it null.
 */
package com.teltavik.listen.view.reader

import android.app.UiModeManager
import android.content.Context

/**
 * 阅读器用到的系统服务
 */
object ReaderUtils {
    /** 由 ReadView 创建时设置；设备类型判断用，未设置时为 null */
    @JvmField
    var uiModeManager: UiModeManager? = null

    fun init(context: Context) {
        if (uiModeManager == null) {
            uiModeManager = context.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        }
    }
}
