package com.teltavik.listen.ui.dialog

import android.widget.TextView

/**
 * Dismisses the playback-speed dialog when the view is clicked.
 */
class PlaybackSpeedClickAction(
    private val dialog: ListenBooksPlaybackSpeedDialog
) : (TextView) -> Unit {
    override fun invoke(userData: TextView) {
        // The clicked view is ignored; any click just closes the dialog.
        dialog.dismiss()
    }
}
