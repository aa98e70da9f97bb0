/*
 * Builds the binding for the call-pause permission dialog by inflating its layout with dialog.r as
 * parent but not attached, then finding the cancel, confirm and content TextViews. Each lookup
 * runs only after the previous one succeeds, so when control falls through, id holds the first ID
 * that was not found.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCallPausePermissionBinding

class CallPausePermissionBinder(
    private val context: Context,
    private val dialog: CallPausePermissionDialog,
) : () -> DialogCallPausePermissionBinding {

    override fun invoke(): DialogCallPausePermissionBinding {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.dialog_call_pause_permission, dialog.r, false)
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<TextView>(root, id)
        if (cancel != null) {
            id = R.id.confirm
            val confirm = ViewBindings.findChildViewById<TextView>(root, id)
            if (confirm != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<TextView>(root, id)
                if (content != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    return DialogCallPausePermissionBinding(root as LinearLayout, cancel, confirm, content)
                }
            }
        }
        // Example: cancel and confirm found but content null leaves id as R.id.content, which the
        // message names.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
