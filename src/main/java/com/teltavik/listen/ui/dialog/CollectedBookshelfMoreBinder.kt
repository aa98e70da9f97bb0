/*
 * Inflates the collected-bookshelf layout with dialog.s as parent but unattached, then finds the
 * manage and update TextViews and wraps them with the BLLinearLayout root in a
 * DialogCollectedBookshelfMoreBinding.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCollectedBookshelfMoreBinding

class CollectedBookshelfMoreBinder(
    private val context: Context,
    private val dialog: CollecedBookshelfMoreDialog,
) : () -> DialogCollectedBookshelfMoreBinding {

    override fun invoke(): DialogCollectedBookshelfMoreBinding {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_collected_bookshelf_more, dialog.s, false)
        var id = R.id.manage
        val manage = ViewBindings.findChildViewById<TextView>(root, id)
        if (manage != null) {
            id = R.id.update
            val update = ViewBindings.findChildViewById<TextView>(root, id)
            if (update != null) {
                return DialogCollectedBookshelfMoreBinding(root as BLLinearLayout, manage, update)
            }
        }
        // Reached only after a null lookup; id still names the missing view, for example
        // R.id.update when manage exists but update does not.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
