/*
 * Replaces only the top padding of the load state view's toolbar with the given value and keeps
 * its left, right and bottom padding as they are.
 */
package com.teltavik.listen.view

class ToolbarPaddingUpdater(private val loadStateView: LoadStateView) : (Int, Int) -> Unit {
    override fun invoke(top: Int, bottom: Int) {
        with(loadStateView.binding.toolbar) {
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }
    }
}
