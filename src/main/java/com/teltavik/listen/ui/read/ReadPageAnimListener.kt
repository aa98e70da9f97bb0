package com.teltavik.listen.ui.read

import com.teltavik.listen.util.MainThreadHelper
import com.teltavik.listen.view.reader.ReaderState

/**
 * On each page animation change, posts a read view refresh to the main thread and updates reader
 * state with false and "up_page_anim". The Int value is unused.
 */
class ReadPageAnimListener(private val activity: ReadActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.apply {
            MainThreadHelper.runOnMainThread(ReadViewRefreshAction(this))
            ReaderState.updateState(false, "up_page_anim")
        }
    }

}
