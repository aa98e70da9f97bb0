/*
 * Wraps an owner producer and forwards each call to it, so the owner is looked up anew every time
 * instead of being cached here.
 */
package com.teltavik.listen.ui.category

import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels() 扩展函数中通过 ownerProducer 获取 ViewModelStoreOwner
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
