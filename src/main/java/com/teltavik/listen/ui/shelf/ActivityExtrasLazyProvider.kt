/*
 * Supplies CreationExtras for a view model lookup: a producer given by the caller wins, and
 * without one the host activity's default extras are used. requireActivity throws if the fragment
 * is not attached.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLazyProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
