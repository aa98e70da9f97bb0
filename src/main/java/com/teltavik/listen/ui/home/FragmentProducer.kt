/*
 * Wraps a fixed Fragment as a no-argument producer that returns that same instance on every call.
 */
package com.teltavik.listen.ui.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
