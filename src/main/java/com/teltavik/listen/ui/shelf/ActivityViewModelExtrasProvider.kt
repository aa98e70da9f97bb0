/*
 * Supplies CreationExtras for a fragment's activity-scoped ViewModel, preferring the optional
 * producer's non-null result and falling back to the host activity's default extras.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultExtras = extrasProducer?.invoke()
        if (defaultExtras != null) {
            return defaultExtras
        }
        val activityExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return activityExtras
    }
}
