/*
 * Gives the host activity's ViewModelStore, so ViewModels are shared across the activity's
 * fragments.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// 从 Fragment.activityViewModels() 提取的 ViewModelStoreProducer lambda 类
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Only valid while the fragment is attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
