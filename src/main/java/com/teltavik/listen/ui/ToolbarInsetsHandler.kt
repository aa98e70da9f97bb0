/*
 * Applies system insets on the book detail screen: the top inset becomes the toolbar's top margin
 * and the bottom inset the root's bottom padding.
 */
package com.teltavik.listen.ui

import androidx.constraintlayout.widget.ConstraintLayout

internal class ToolbarInsetsHandler(
    private val activity: BookDetailActivity
) : Function2<Int, Int, Unit> {
    override fun invoke(topInset: Int, bottomInset: Int) {
        val binding = activity.binding
        val toolbar = binding.toolbar
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = topInset
        toolbar.layoutParams = params
        val root = binding.root
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomInset)
    }
}
