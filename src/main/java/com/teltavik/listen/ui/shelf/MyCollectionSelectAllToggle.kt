/*
 * Relabels the select-all button after a selection change, offering cancel when every item is
 * selected and select-all otherwise, then calls updateDeleteLabel with null.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.R

class MyCollectionSelectAllToggle(private val fragment: MyCollectionFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.adapter.isAllSelected()) {
            fragment.binding.all.text = fragment.getString(R.string.cancel_select_all)
        } else {
            fragment.binding.all.text = fragment.getString(R.string.select_all)
        }
        fragment.updateDeleteLabel(null)
    }
}
