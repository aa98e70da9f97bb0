/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first call forces that Lazy to
 * initialize.
 */
package com.teltavik.listen.ui.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 工厂 lambda 表达式的具体实现，用于获取 store
 */
class OwnerStoreProducer(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
