package com.teltavik.listen.ui.read

import com.teltavik.listen.ui.permission.PermissionRequestDialog

/**
 * Builds a new PermissionRequestDialog on every call and never reuses an instance.
 */
object PermissionDialogFactory : () -> PermissionRequestDialog {
    override fun invoke(): PermissionRequestDialog = PermissionRequestDialog()
}
