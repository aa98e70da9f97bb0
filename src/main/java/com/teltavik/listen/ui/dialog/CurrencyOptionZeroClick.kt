/*
 * Handles a click on an option of ListenBooksCurrencyDialog by passing 0 to the dialog's
 * clickCallback, then calling d() on it.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class CurrencyOptionZeroClick(private val dialog: ListenBooksCurrencyDialog) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        dialog.type // read, value not used
        dialog.clickCallback.invoke(0)
        dialog.d()
    }
}
