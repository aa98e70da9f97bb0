/*
 * Builds the switch-anchors binding by inflating its layout detached, with the dialog's
 * bottomPopupContainer supplying only layout parameters, then requiring a close TextView and three
 * RecyclerViews by id. A missing child throws a NullPointerException carrying that id's resource
 * name, and the lookups stop at the first absent view.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksSwitchAnchorsBinding

/**
 * Inflates the switch-anchors layout into the bottom popup's container and binds its views.
 */
class SwitchAnchorsBindingInflater(
    private val context: Context,
    private val dialog: ListenBooksSwitchAnchorsDialog
) : () -> DialogListenBooksSwitchAnchorsBinding {
    override fun invoke(): DialogListenBooksSwitchAnchorsBinding {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.dialog_listen_books_switch_anchors, dialog.bottomPopupContainer, false)
        val closeBtn = ViewBindings.findChildViewById<TextView>(root, R.id.closeBtn)
            ?: throw missingView(root, R.id.closeBtn)
        // All three lists are RecyclerViews, so mixing them up still compiles; only the
        // constructor's argument order decides which list is which.
        val offlineBroadcasterList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.offlineBroadcasterList)
            ?: throw missingView(root, R.id.offlineBroadcasterList)
        val onlineFemaleList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.onlineFemaleList)
            ?: throw missingView(root, R.id.onlineFemaleList)
        val onlineMaleList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.onlineMaleList)
            ?: throw missingView(root, R.id.onlineMaleList)
        // Casting root to BLLinearLayout throws ClassCastException if the layout's top element is
        // of another type.
        return DialogListenBooksSwitchAnchorsBinding(
            root as BLLinearLayout, closeBtn, offlineBroadcasterList, onlineFemaleList,
            onlineMaleList
        )
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
