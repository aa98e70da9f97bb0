/*
 * Builds the other-shelf menu binding by hand: it inflates the layout, finds its single manage
 * TextView and wraps the root and that view in a DialogOtherShelfMenuBinding.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogOtherShelfMenuBinding

class OtherShelfMenuBindingFactory (private val context: Context, private val dialog: OtherShelfMenuDialog) :
    () -> DialogOtherShelfMenuBinding {

    override operator fun invoke(): DialogOtherShelfMenuBinding {
        // The dialog's popup container is passed as the parent with attachToRoot false, so the
        // root is not attached here and the caller must add it.
        val root = LayoutInflater.from(
            context
        ).inflate(R.layout.dialog_other_shelf_menu, dialog.attachPopupContainer, false)
        // A missing manage view throws a NullPointerException that names the resource, instead of
        // building a binding with no child.
        val manage = ViewBindings.findChildViewById<TextView>(root, R.id.manage)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.manage))
        // The cast requires the layout's root to be a BLLinearLayout; any other root type throws a
        // ClassCastException.
        return DialogOtherShelfMenuBinding(root as BLLinearLayout, manage)
    }
}
