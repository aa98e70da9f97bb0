/*
 * Replaces the recent-play adapter's books and redraws the whole list, then shows the no_record
 * empty state for an empty list or the content otherwise.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book

class RecentPlayListUpdater(private val fragment: RecentPlayFragment) : (List<Book>) -> Unit {
    override fun invoke(value: List<Book>) {
        fragment.adapter.books = value
        fragment.adapter.notifyDataSetChanged()

        if (value.isEmpty()) {
            fragment.binding.stateView.showEmpty(fragment.getString(R.string.no_record))
        } else {
            fragment.binding.stateView.showContent()
        }

    }
}
