/*
 * Inflates the collection-book dialog layout and builds its view binding by hand, checking that
 * both required TextView children exist before creating the binding.
 */
package com.teltavik.listen.ui.read

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCollectionBookBinding

private class CollectionBookBindingFactory(
    private val context: Context,
    private val dialog: CollectionBookDialogVer2
) : () -> DialogCollectionBookBinding {

    override fun invoke(): DialogCollectionBookBinding {
        // Because attachToRoot is false, dialog.r only supplies layout parameters and the view is
        // not added to it here.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_collection_book, dialog.r, false)
        // Tracks the id of the child being looked up, for the error message
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<TextView>(view, id)
        if (cancel != null) {
            id = R.id.confirm
            val confirm = ViewBindings.findChildViewById<TextView>(view, id)
            if (confirm != null) {
                return DialogCollectionBookBinding(view as LinearLayout, cancel, confirm)
            }
        }
        // The id still holds whichever lookup failed first, so a missing confirm view is reported
        // as confirm, not cancel.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
