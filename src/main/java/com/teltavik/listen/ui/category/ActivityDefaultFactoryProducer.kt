/*
 * Returns the activity's default view model factory on every call, so it can be passed wherever a
 * factory-producing function is expected.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy 工厂生成器
 */
class ActivityDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
