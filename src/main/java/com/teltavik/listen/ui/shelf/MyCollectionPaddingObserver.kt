/*
 * Pushes the toolbar's content down by the top inset using top padding, leaving the other three
 * paddings unchanged.
 */
package com.teltavik.listen.ui.shelf

class MyCollectionPaddingObserver(private val fragment: MyCollectionFragment) : (Int, Int) -> Unit {
    override fun invoke(top: Int, extra: Int) {
        with(fragment.binding.toolbar) {
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }
    }
}
