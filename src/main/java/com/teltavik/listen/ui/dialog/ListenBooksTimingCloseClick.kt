/*
 * Calls d on the ListenBooksTimingDialog whenever invoked, ignoring the TextView argument.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class ListenBooksTimingCloseClick(
    private val dialog: ListenBooksTimingDialog,
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        dialog.d()
    }
}
