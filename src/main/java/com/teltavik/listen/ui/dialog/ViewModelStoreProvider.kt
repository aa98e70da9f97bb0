/*
 * Returns the viewModelStore of the owner held in a Lazy, resolving the owner on the first call
 * and reusing it afterward.
 */
package com.teltavik.listen.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
