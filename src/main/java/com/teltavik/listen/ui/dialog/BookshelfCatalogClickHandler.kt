/*
 * Passes 0 to the dialog's callback and then calls the dialog's d().
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class BookshelfCatalogClickHandler(
    private val dialog: BookshelfClickDialog,
) : (TextView) -> Unit {

    override fun invoke(v: TextView) {
        with(dialog) {
            callback(0)
            d()
        }
    }
}
