/*
 * Handles a click on an option of ListenBooksCurrencyDialog by passing 2 to the dialog's
 * clickCallback, then calling d() on it.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class CurrencyOptionTwoClick(private val dialog: ListenBooksCurrencyDialog) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        dialog.type // read, value not used
        dialog.clickCallback.invoke(2)
        dialog.d()
    }
}
