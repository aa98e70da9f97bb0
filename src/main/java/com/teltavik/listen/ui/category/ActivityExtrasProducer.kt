/*
 * Yields the CreationExtras for an activity-scoped view model, using the supplied producer when
 * present and the activity's default extras otherwise.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy extras 生成器
 */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // A non-null producer is always invoked, so the activity defaults are read only when none
        // was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
