/*
 * Creates the recent-play adapter with the fragment's context and an empty list, which
 * RecentPlayListUpdater replaces later.
 */
package com.teltavik.listen.ui.shelf

class RecentPlayAdapterFactory(private val fragment: RecentPlayFragment) : () -> RecentBooksAdapter {
    override fun invoke(): RecentBooksAdapter {
        return RecentBooksAdapter(fragment.requireContext(), emptyList<Any>())
    }
}
