/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and can
 * be shared with sibling fragments.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
