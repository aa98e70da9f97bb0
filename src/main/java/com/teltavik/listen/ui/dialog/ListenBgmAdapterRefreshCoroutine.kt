/*
 * Refreshes the given adapter row, or every row when the position is null.
 */
package com.teltavik.listen.ui.dialog

suspend fun refreshListenBgmAdapter(bgmPosition: Int?, dialog: ListenBgmDialog) {
    bgmPosition?.let {
        dialog.adapter?.notifyItemChanged(it)
    } ?: dialog.adapter?.notifyDataSetChanged()
}
