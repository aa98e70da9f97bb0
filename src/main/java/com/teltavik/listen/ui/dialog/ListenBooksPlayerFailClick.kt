/*
 * Handles a choice from the cache-error dialog: 0 only calls a_2.A with the close tag, while 2
 * clears pendingCacheError and restarts BookAudioService or, when offline, schedules the error
 * again. Other values do nothing.
 */
package com.teltavik.listen.ui.dialog

import android.support.v4.media.a_2
import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.util.NetworkUtils
import kotlinx.coroutines.launch

class ListenBooksPlayerFailClick(
    private val dialog: ListenBooksDialog,
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        when (which) {
            0 -> {
                a_2.A("oper", "close", "player_fail_chapter_click")
            }
            2 -> {
                dialog.pendingCacheError = false
                if (NetworkUtils.isNetworkConnected()) {
                    BookAudioService.startService(
                        dialog.context,
                        isNext = false
                    )
                } else {
                    // Offline path: calls d when m is true, then ListenBooksDelayedReload calls
                    // showCacheErrorDialog after 500 ms.
                    if (dialog.cacheErrorDialog.m())
                        dialog.cacheErrorDialog.d()
                    dialog.lifecycleScope.launch {
                        ListenBooksDelayedReload(dialog).run()
                    }
                }
                // Runs after both branches, so a_2.A gets the retry tag whether or not the network
                // is connected.
                a_2.A("oper", "retry", "player_fail_chapter_click")
            }
        }
    }
}
