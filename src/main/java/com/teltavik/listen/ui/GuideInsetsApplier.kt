/*
 * Pads the bottom of the guide screen's root by the navigation bar height; the status bar height
 * is ignored.
 */
package com.teltavik.listen.ui

import androidx.core.view.updatePadding

class GuideInsetsApplier(
    private val activity: GuideActivity
) : (Int, Int) -> Unit {
    override fun invoke(statusBarHeight: Int, navigationBarHeight: Int) {
        activity.binding.root.updatePadding(bottom = navigationBarHeight)
    }
}
