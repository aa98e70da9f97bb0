/*
 * Handles a click on an option of ListenBooksMoreDialog by passing 2 to the dialog's callback,
 * then calling d() on it.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class MoreDialogOptionTwoClick(private val dialog: ListenBooksMoreDialog) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        dialog.callback.invoke(2)
        dialog.d()
    }
}
