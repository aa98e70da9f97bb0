package com.teltavik.listen.ui.read

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Sets height as the root's bottom padding, keeping the other three sides, and margin as the back
 * button's top margin.
 */
class ReadEndPaddingAdjuster(private val activity: ReadEndActivity) : (Int, Int) -> Unit {
    override fun invoke(margin: Int, height: Int) {
        activity.binding.root.setPadding(
            activity.binding.root.paddingLeft,
            activity.binding.root.paddingTop,
            activity.binding.root.paddingRight,
            height
        )
        val lp = activity.binding.back.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = margin
        // Reassigning layoutParams makes the view apply the changed margin.
        activity.binding.back.layoutParams = lp
    }
}
