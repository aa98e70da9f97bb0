/*
 * Click handler that reports option 0 through dialog.callback and only then calls dialog.d().
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class ListenBooksMoreCloseClick(
    private val dialog: ListenBooksMoreDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.callback(0)
        dialog.d()
    }
}
