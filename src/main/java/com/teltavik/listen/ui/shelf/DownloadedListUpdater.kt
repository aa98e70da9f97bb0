package com.teltavik.listen.ui.shelf

import com.teltavik.listen.R

class DownloadedListUpdater(private val fragment: DownloadedFragment) : (List<Pair<String, String>>) -> Unit {
    override fun invoke(value: List<Pair<String, String>>) {
        // The items are replaced wholesale and redrawn. An empty list shows the no-task state
        // instead of the content.
        fragment.adapter.value.items = value
        fragment.adapter.value.notifyDataSetChanged()

        if (value.isEmpty()) {
            fragment.binding.multipleStatusView.showEmpty(fragment.getString(R.string.no_task))
        } else {
            fragment.binding.multipleStatusView.showContent()
        }
    }
}
