/*
 * Inflates the listen-books timing layout with dialog.r as parent but unattached, and builds a
 * DialogListenBooksTimingBinding from its BLLinearLayout root, the closeBtn TextView and the
 * listRv RecyclerView. Lookups run in the order closeBtn, listRv, titleTv, and the first null one
 * leaves its ID in id for the thrown message.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksTimingBinding

class DialogListenBooksTimingBinder(
    private val context: Context,
    private val dialog: ListenBooksTimingDialog,
) : () -> DialogListenBooksTimingBinding {

    override fun invoke(): DialogListenBooksTimingBinding {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_listen_books_timing, dialog.r, false)
        var id = R.id.closeBtn
        val closeBtn = ViewBindings.findChildViewById<TextView>(root, id)
        if (closeBtn != null) {
            id = R.id.listRv
            val listRv = ViewBindings.findChildViewById<RecyclerView>(root, id)
            if (listRv != null) {
                id = R.id.titleTv
                // titleTv must exist but is not passed to the binding; if it is missing, this
                // still throws.
                if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                    return DialogListenBooksTimingBinding(root as BLLinearLayout, closeBtn, listRv)
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
