/*
 * Returns the host activity's default ViewModel factory, read fresh each time it is invoked.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// 从 Fragment.activityViewModels() 提取的 FactoryProducer lambda 类
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * This requires the fragment to be attached, otherwise requireActivity throws.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
