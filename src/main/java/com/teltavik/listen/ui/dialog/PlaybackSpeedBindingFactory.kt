/*
 * Inflates the playback speed dialog layout and builds its view binding by finding the close
 * button, speed slider and title by id, and throws at once if any of them is missing.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.litao.slider.NiftySlider
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksPlaybackSpeedBinding

class PlaybackSpeedBindingFactory(
    private val context: Context,
    private val dialog: ListenBooksPlaybackSpeedDialog
) : () -> DialogListenBooksPlaybackSpeedBinding {
    override fun invoke(): DialogListenBooksPlaybackSpeedBinding {
        val inflater = LayoutInflater.from(context)
        // Passing false means the view is not attached to dialog.r here; that parent only supplies
        // the layout params.
        val rootView = inflater.inflate(R.layout.dialog_listen_books_playback_speed, dialog.r, false)
        // viewId is advanced before each lookup, so after a failed lookup it still holds the
        // missing id, and the message at the end names that view.
        var viewId = R.id.closeBtn
        val closeBtn = ViewBindings.findChildViewById<TextView>(rootView, viewId)
        if (closeBtn != null) {
            viewId = R.id.playbackSpeedView
            val playbackSpeedView = ViewBindings.findChildViewById<NiftySlider>(rootView, viewId)
            if (playbackSpeedView != null) {
                viewId = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                if (titleTv != null) {
                    // The root cast assumes the layout's top element is a BLLinearLayout; any
                    // other type throws ClassCastException.
                    return DialogListenBooksPlaybackSpeedBinding(
                        rootView as BLLinearLayout,
                        closeBtn,
                        playbackSpeedView,
                        titleTv
                    )
                }
            }
        }
        val missingId = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
