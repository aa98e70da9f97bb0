/*
 * Stateless singleton that returns a new sync-data dialog per call.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.ui.dialog.SyncDataDialog

object SyncDataDialogFactory : () -> SyncDataDialog {
    override fun invoke(): SyncDataDialog {
        return SyncDataDialog()
    }
}
