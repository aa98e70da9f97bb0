/*
 * Passes 2 to the BookshelfContextDialog callback on any TextView click, then calls d.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class BookshelfContextItemClick(
    private val dialog: BookshelfContextDialog,
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        dialog.callback.invoke(2)
        dialog.d()
    }
}
