/*
 * Lists the collection screen's three tabs in a fixed order (collection, recent play, downloaded),
 * so it must run while the fragment's binding exists.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.view.TabItem

class CollectionTabsProvider(private val fragment: CollectionFragment) : () -> List<TabItem> {
    override fun invoke(): List<TabItem> {
        return listOf(
            fragment.binding.collection,
            fragment.binding.recentPlay,
            fragment.binding.downloaded
        )
    }
}
