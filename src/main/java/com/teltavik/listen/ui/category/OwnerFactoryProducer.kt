/*
 * Chooses the view model factory from a lazily resolved owner, using the owner's default factory
 * when it has one and otherwise the wrapped fragment's default factory.
 */
package com.teltavik.listen.ui.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 工厂 lambda 的具体实现，用于获取 factory
 */
class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // An owner that is only a ViewModelStoreOwner falls back to the fragment's own
            // factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
