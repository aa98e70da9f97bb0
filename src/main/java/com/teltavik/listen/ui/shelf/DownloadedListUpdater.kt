/*
 * Puts a new list of downloaded books, each paired with an Int, into the fragment's adapter and
 * redraws the whole list. It then shows the empty state with no_task text for an empty list, or
 * the content otherwise.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book

class DownloadedListUpdater(private val fragment: DownloadedFragment) : (List<Pair<Book, Int>>) -> Unit {
    override fun invoke(value: List<Pair<Book, Int>>) {
        fragment.adapter.value.items = value
        fragment.adapter.value.notifyDataSetChanged()

        if (value.isEmpty()) {
            fragment.binding.stateView.showEmpty(fragment.getString(R.string.no_task))
        } else {
            fragment.binding.stateView.showContent()
        }
    }
}
