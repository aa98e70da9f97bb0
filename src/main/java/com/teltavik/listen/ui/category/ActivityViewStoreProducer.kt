/*
 * Returns the activity's ViewModelStore on each call, scoping any view model resolved through it
 * to that activity.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy store 生成器
 */
class ActivityViewStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
