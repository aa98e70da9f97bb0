package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then shows the dialog's cache error dialog.
 */
class ListenBooksDelayedUpdate(
    private val dialog: ListenBooksDialog
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused. If the coroutine is cancelled during the delay, the dialog is
     * never shown.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        delay(500L)
        dialog.showCacheErrorDialog()
    }
}
