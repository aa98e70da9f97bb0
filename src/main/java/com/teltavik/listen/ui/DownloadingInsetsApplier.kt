/*
 * Applies window insets to the downloading screen: the first value becomes the bar's top margin
 * and the second the root view's bottom padding, leaving other margins and paddings as they are.
 */
package com.teltavik.listen.ui

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

class DownloadingInsetsApplier(
    private val activity: DownloadingActivity
) : (Int, Int) -> Unit {
    override fun invoke(topMargin: Int, bottom: Int) {
        with(activity.binding) {
            bar.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }
            root.updatePadding(bottom = bottom)
        }
    }
}
