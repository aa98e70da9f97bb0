/*
 * Applies the given top inset as the toolbar's top margin. Reassigning layoutParams makes the view
 * request a new layout, and the cast needs a ConstraintLayout parent.
 */
package com.teltavik.listen.ui.shelf

import androidx.constraintlayout.widget.ConstraintLayout

class CollectionToolbarMarginObserver(private val fragment: CollectionFragment) : (Int, Int) -> Unit {
    override fun invoke(top: Int, extra: Int) {
        val toolbar = fragment.binding.toolbar
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = top
        toolbar.layoutParams = params
    }
}
