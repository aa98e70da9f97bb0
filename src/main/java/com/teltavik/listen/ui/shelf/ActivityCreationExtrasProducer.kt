/*
 * Supplies creation extras for a ViewModel scoped to the fragment's host activity.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// 从 Fragment.activityViewModels() 提取的 CreationExtrasProducer lambda 类
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * A producer passed by the caller wins. The activity's defaults are used only when it is null,
     * and requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
