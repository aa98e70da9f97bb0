/*
 * Resolves creation extras for a view model whose owner is supplied lazily. An explicit extras
 * producer is used if given, otherwise the owner's default extras. CreationExtras.Empty is used
 * when the owner offers no default factory.
 */
package com.teltavik.listen.ui.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 工厂 lambda 的具体实现，用于获取 extras
 */
class OwnerExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The owner Lazy is resolved only on this fallback path.
            val owner = ownerDelegate.value
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }
}
