/*
 * Despite taking a fragment, returns the host activity's default ViewModelProvider.Factory, and
 * throws when the fragment is not attached.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
