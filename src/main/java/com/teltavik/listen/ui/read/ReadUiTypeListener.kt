package com.teltavik.listen.ui.read

import com.teltavik.listen.util.SystemBarUtils

/**
 * Shows the status bar for ui type 2. Any other type hides it only when the read view's uitype is
 * neither 1 nor 2.
 */
class ReadUiTypeListener(private val activity: ReadActivity) : (Int) -> Unit {
    override fun invoke(uitype: Int) {
        if (uitype != 2) {
            // For example, new type 0 while the read view is at 1 leaves the bar unchanged.
            if (activity.binding.readView.uitype != 2 && activity.binding.readView.uitype != 1) {
                SystemBarUtils.hideStatusBar(activity)
            }
            return
        }
        SystemBarUtils.showStatusBar(activity)
    }
}
