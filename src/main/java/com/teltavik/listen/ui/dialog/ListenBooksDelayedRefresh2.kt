/*
 * Suspending action that waits 500 ms and then asks the dialog to show its no-line error dialog,
 * so it must run inside a coroutine.
 */
package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.delay

class ListenBooksDelayedRefresh2 (private val dialog: ListenBooksDialog) {

    suspend operator fun invoke() {
        delay(500)
        dialog.showNoLineErrorDialog()
    }
}
