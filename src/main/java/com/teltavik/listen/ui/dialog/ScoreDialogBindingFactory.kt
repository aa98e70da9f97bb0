/*
 * Builds the score dialog's comment binding by hand. It inflates the layout into the dialog's
 * bottom popup container without attaching it, then finds close, confirm and ratingBar in that
 * order. It returns the binding only when all three exist, and otherwise throws naming the missing
 * one.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCommentBinding
import com.willy.ratingbar.ScaleRatingBar

class ScoreDialogBindingFactory (private val context: Context, private val dialog: ScoreDialog) :
    () -> DialogCommentBinding {
    override operator fun invoke(): DialogCommentBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_comment, dialog.bottomPopupContainer, false)
        // id of the view that is checked last, reported if it is missing
        var id = R.id.close
        // id is advanced before each lookup, so on failure it holds the first missing view: if
        // confirm is absent, the message names R.id.confirm and ratingBar is never looked up.
        val close = ViewBindings.findChildViewById<ImageView>(root, id)
        if (close != null) {
            id = R.id.confirm
            val confirm = ViewBindings.findChildViewById<TextView>(root, id)
            if (confirm != null) {
                id = R.id.ratingBar
                val ratingBar = ViewBindings.findChildViewById<ScaleRatingBar>(root, id)
                if (ratingBar != null) {
                    // The cast requires the layout root to be a LinearLayout.
                    return DialogCommentBinding(root as LinearLayout, close, confirm, ratingBar)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
