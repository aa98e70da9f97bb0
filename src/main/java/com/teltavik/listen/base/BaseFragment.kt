package com.teltavik.listen.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments; holds the view binding that the subclass sets in onCreateView.
 */
open class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    /** The same binding, null until onCreateView has set it. */
    var _binding: VB?
        get() = if (this::binding.isInitialized) binding else null
        set(value) {
            if (value != null) binding = value
        }
}
