/*
 * Sets the binding root's top and bottom padding and keeps its current left and right padding.
 */
package com.teltavik.listen.base

class PaddingUpdater(private val activity: BaseWebActivity) : (Int, Int) -> Unit {
    override fun invoke(top: Int, bottom: Int) {
        activity.binding.root.run {
            setPadding(paddingLeft, top, paddingRight, bottom)
        }
    }
}
