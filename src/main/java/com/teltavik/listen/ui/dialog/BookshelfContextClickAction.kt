package com.teltavik.listen.ui.dialog

import android.widget.TextView

/**
 * Reports choice 0 to the dialog's callback and dismisses the dialog.
 */
class BookshelfContextClickAction(
    private val dialog: BookshelfContextDialog
) : (TextView) -> Unit {
    override fun invoke(userData: TextView) {
        // The callback runs before dismiss, while the dialog is still showing.
        dialog.callback.invoke(0)
        dialog.dismiss()
    }
}
