/*
 * Hands back the activity's own ViewModelStore, so view models resolved through it are scoped to
 * that activity.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy store 生成器
 */
class ActivityStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
