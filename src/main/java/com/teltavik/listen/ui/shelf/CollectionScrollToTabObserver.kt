/*
 * Selects the tab at the given position in tabItems; an out-of-range index throws.
 */
package com.teltavik.listen.ui.shelf

class CollectionScrollToTabObserver(private val fragment: CollectionFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.selectTab(fragment.tabItems.value[index])
    }
}
