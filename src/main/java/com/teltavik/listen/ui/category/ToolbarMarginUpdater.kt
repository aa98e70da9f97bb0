/*
 * Sets the fragment's toolbar top margin to the first argument and ignores the second; assigning
 * the layout params back makes the view apply the new margin.
 */
package com.teltavik.listen.ui.category

import androidx.constraintlayout.widget.ConstraintLayout

class ToolbarMarginUpdater(private val fragment: CategoryFragment) : (Int, Int) -> Unit {
    override fun invoke(topMargin: Int, i: Int) {
        val binding = fragment.binding
        val toolbar = binding.toolbar

        val layoutParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        toolbar.layoutParams = layoutParams
    }
}
