/*
 * Builds a new UpAppDialog bound to the main activity on every call.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.ui.dialog.UpAppDialog

class MainUpAppDialogFactory(
    private val activity: MainActivity
) : () -> UpAppDialog {
    override fun invoke(): UpAppDialog {
        return UpAppDialog(activity)
    }
}
