package com.teltavik.listen.util

import com.teltavik.listen.App

/**
 * 应用程序实例获取器
 * 实现 kotlin.jvm.functions.Function0<App> 接口，用于获取 App 实例
 */
internal class AppInstanceGetter : () -> App {
    /**
     * 获取 App 实例
     * 返回应用程序的单例实例 App.currentApp
     */
    override fun invoke(): App {
        // Reads App.currentApp on every call, so the current value is returned, not one taken at
        // construction.
        return App.currentApp
    }
}
