/*
 * After suspending 3 seconds, hides tipsVolume and topTipsContainer, then calls
 * scheduleLoadingCheck; it must run inside a coroutine.
 */
package com.teltavik.listen.ui.dialog

import android.view.View
import com.teltavik.listen.util.setGone
import kotlinx.coroutines.delay

class ListenBooksTipsHideTask(
    private val dialog: ListenBooksDialog,
) {
    suspend fun run() {
        delay(3000)
        dialog.binding.tipsVolume.setGone()
        dialog.binding.topTipsContainer.visibility = View.GONE
        dialog.scheduleLoadingCheck()
    }
}
