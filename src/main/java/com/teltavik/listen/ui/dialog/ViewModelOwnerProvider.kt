/*
 * Calls the wrapped producer on every invocation and casts its result to ViewModelStoreOwner. A
 * result of any other type throws ClassCastException.
 */
package com.teltavik.listen.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
