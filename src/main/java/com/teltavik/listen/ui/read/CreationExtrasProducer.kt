/*
 * Supplies CreationExtras for a ViewModel whose store owner is resolved lazily. A caller-given
 * producer takes precedence. Otherwise the owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package com.teltavik.listen.ui.read

import androidx.lifecycle.HasDefaultViewModelProviderFactory

class CreationExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        return producedExtras ?: run {
            // Reading the Lazy value here resolves the owner only when fallback extras are needed.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
