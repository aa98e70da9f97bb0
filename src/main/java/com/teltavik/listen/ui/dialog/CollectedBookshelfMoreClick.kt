/*
 * Passes 0 to the CollecedBookshelfMoreDialog callback on any TextView click, then calls d.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class CollectedBookshelfMoreClick(
    private val dialog: CollecedBookshelfMoreDialog,
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        dialog.callback.invoke(0)
        dialog.d()
    }
}
