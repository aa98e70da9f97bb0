/*
 * Returns the activity's default view model factory each time it is invoked, for use as a
 * factory-producing function.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy 工厂生成器
 */
class ActivityFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
