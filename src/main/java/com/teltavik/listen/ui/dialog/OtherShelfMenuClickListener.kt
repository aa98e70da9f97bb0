/*
 * Click handler for the other-shelf menu that runs the dialog's callback with no argument and then
 * calls d() on the dialog.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

class OtherShelfMenuClickListener ( private val dialog: OtherShelfMenuDialog ) : (TextView) -> Unit {

    override operator fun invoke(tv: TextView) {
        dialog.callback.invoke()
        dialog.d()
    }
}
