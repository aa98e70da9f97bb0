package com.teltavik.listen.ui.dialog

import com.teltavik.listen.ui.read.CacheBookDialog

/**
 * Creates a [CacheBookDialog] with its flag set to `true`.
 */
class CacheBookDialogFactory : () -> CacheBookDialog {
    override fun invoke(): CacheBookDialog {
        // Every call builds a new dialog; none is kept or reused.
        return CacheBookDialog(true)
    }
}
