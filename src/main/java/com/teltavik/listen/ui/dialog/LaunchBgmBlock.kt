package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that ListenBgmDialog.launchBgm runs on the dialog's scope: it refreshes the row at
 * the given position, or the whole list when the position is null.
 */
class LaunchBgmBlock(private val position: Int?, private val dialog: ListenBgmDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        refreshListenBgmAdapter(position, dialog)
    }
}
