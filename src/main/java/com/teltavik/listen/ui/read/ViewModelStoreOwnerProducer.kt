/*
 * Calls the given producer and casts the result to ViewModelStoreOwner. A result of any other type
 * makes the cast throw ClassCastException.
 */
package com.teltavik.listen.ui.read

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
