/*
 * Supplies creation extras for an activity-scoped view model as a function object, preferring a
 * caller-given producer over the activity's default extras.
 */
package com.teltavik.listen.ui.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ComponentActivity.viewModels() 扩展函数中的 ViewModelLazy extras 生成器
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The fallback happens only when extrasProducer is null, since its result type is
        // non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
