/*
 * Returns the same Fragment instance it was constructed with on every call.
 */
package com.teltavik.listen.ui.read

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
