package com.teltavik.listen.ui.category

import android.view.ViewGroup

/**
 * 设置 CategoryBookListActivity 中 bar 的 topMargin 与根布局的底部 padding
 */
class BarMarginApplier(
    private val activity: CategoryBookListActivity
) : (Int, Int) -> Unit {
    
    /**
     * Only the bottom padding is replaced. Left, top and right padding are kept as they are.
     */
    override fun invoke(topMargin: Int, bottom: Int) {
        // 设置 bar 的 topMargin
        val layoutParams = activity.binding.bar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin
        // Assigning layoutParams back requests a new layout. Editing the object alone would not.
        activity.binding.bar.layoutParams = layoutParams
        
        // 设置根布局的 padding，底部为 bottom
        activity.binding.root.setPadding(
            activity.binding.root.paddingLeft,
            activity.binding.root.paddingTop,
            activity.binding.root.paddingRight,
            bottom
        )
    }
}
