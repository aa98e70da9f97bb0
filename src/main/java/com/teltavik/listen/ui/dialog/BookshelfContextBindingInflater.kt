package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogBookshelfContextBinding

/**
 * Inflates the bookshelf context menu layout into the attach popup's container and binds its views.
 */
class BookshelfContextBindingInflater(
    private val context: Context,
    private val dialog: BookshelfContextDialog
) : () -> DialogBookshelfContextBinding {
    override fun invoke(): DialogBookshelfContextBinding {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false: the attach popup's container only supplies layout params, and the
        // root is not added to it here.
        val root = inflater.inflate(R.layout.dialog_bookshelf_context, dialog.attachPopupContainer, false)
        val manage = ViewBindings.findChildViewById<TextView>(root, R.id.manage)
            ?: throw missingView(root, R.id.manage)
        val update = ViewBindings.findChildViewById<TextView>(root, R.id.update)
            ?: throw missingView(root, R.id.update)
        // The layout root must be a BLLinearLayout, or this cast throws ClassCastException.
        return DialogBookshelfContextBinding(root as BLLinearLayout, manage, update)
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
