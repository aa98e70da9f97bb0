/*
 * Result handler that dismisses the sync dialog only on success and leaves it open when the result
 * is false.
 */
package com.teltavik.listen.ui.dialog

class SyncDataResultListener(
    private val dialog: SyncDataDialog
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            dialog.dismiss()
        }
    }

}
