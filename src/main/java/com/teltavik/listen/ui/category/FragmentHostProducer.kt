/*
 * Owner producer that returns the fragment it wraps, so view models are scoped to that fragment
 * itself.
 */
package com.teltavik.listen.ui.category

import androidx.fragment.app.Fragment

/**
 * viewModels() 扩展函数中的 ownerProducer，返回 Fragment 自身
 */
class FragmentHostProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
