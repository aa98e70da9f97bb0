/*
 * Suspends for 200 ms without blocking a thread, then redraws the whole chapter list if an adapter
 * exists.
 */
package com.teltavik.listen.ui.read

import kotlinx.coroutines.delay

class ChapterListScrollSuspendAction(private val dialog: ChapterListDialog) {
    suspend operator fun invoke() {
        delay(200)
        dialog.adapter?.notifyDataSetChanged()
    }
}
