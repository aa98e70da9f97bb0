/*
 * Handles a choice from the no-line error dialog; only which == 2 acts, and every other value is
 * ignored.
 */
package com.teltavik.listen.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.util.NetworkUtils
import kotlinx.coroutines.launch

class ListenBooksNoLineErrorClick(
    private val dialog: ListenBooksDialog,
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        if (which == 2) {
            dialog.pendingNoLineError = false
            if (NetworkUtils.isNetworkConnected()) {
                // With a connection, starts BookAudioService, passing false as its second
                // argument.
                BookAudioService.startService(dialog.context, false)
            } else {
                // Offline: calls d when m returns true, then relaunches the error via
                // ListenBooksDelayedRefresh in lifecycleScope, which cancels it if the dialog's
                // lifecycle is destroyed.
                if (dialog.noLineErrorDialog.m())
                    dialog.noLineErrorDialog.d()
                dialog.lifecycleScope.launch {
                    ListenBooksDelayedRefresh(dialog).run()
                }
            }
        }
    }
}
