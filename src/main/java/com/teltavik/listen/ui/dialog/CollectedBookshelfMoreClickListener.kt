/*
 * Click handler for the collected-bookshelf more dialog: it passes 1 to the dialog's callback,
 * then calls d() on it.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class CollectedBookshelfMoreClickListener  (private val dialog: CollecedBookshelfMoreDialog) : (TextView) -> Unit {

    override operator fun invoke(tv: TextView) {
        dialog.callback.invoke(1)
        dialog.d()
    }
}
