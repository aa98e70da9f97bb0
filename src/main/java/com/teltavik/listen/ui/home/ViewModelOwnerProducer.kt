/*
 * Adapts an untyped owner producer by casting its result to ViewModelStoreOwner; a null result or
 * any other type throws.
 */
package com.teltavik.listen.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
