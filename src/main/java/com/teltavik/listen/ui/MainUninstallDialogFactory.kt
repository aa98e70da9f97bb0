/*
 * Creates a fresh uninstall-app dialog for the main activity each time it is invoked.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.ui.dialog.UninstallAppDialog

class MainUninstallDialogFactory(
    private val activity: MainActivity
) : () -> UninstallAppDialog {
    override fun invoke(): UninstallAppDialog {
        return UninstallAppDialog(activity)
    }
}
