/*
 * Handles a click on an option of ListenBooksMoreDialog by passing 1 to the dialog's callback,
 * then calling d() on it.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class MoreDialogOptionOneClick(private val dialog: ListenBooksMoreDialog) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        dialog.callback.invoke(1)
        dialog.d()
    }
}
