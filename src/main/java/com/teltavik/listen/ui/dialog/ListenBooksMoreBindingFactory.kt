/*
 * Builds DialogListenBooksMoreBinding by inflating the more-options layout and checking that its
 * five buttons exist, in the order callBtn, collectionBtn, nightBtn, readBtn, reportBtn. Each
 * lookup reassigns id first, so a failed chain leaves id naming the first missing button for the
 * exception.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksMoreBinding

class ListenBooksMoreBindingFactory(
    private val context: Context,
    private val dialog: ListenBooksMoreDialog
) : Function0<DialogListenBooksMoreBinding> {

    override fun invoke(): DialogListenBooksMoreBinding {
        // dialog.s is passed as the parent with attachToRoot false, which gives the root layout
        // params without attaching it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_listen_books_more,
            dialog.s,
            false
        )
        // For example, if nightBtn is missing, the later lookups are skipped and the exception
        // names R.id.nightBtn.
        var id = R.id.callBtn
        val callBtn = ViewBindings.findChildViewById<TextView>(view, id)
        if (callBtn != null) {
            id = R.id.collectionBtn
            val collectionBtn = ViewBindings.findChildViewById<TextView>(view, id)
            if (collectionBtn != null) {
                id = R.id.nightBtn
                val nightBtn = ViewBindings.findChildViewById<TextView>(view, id)
                if (nightBtn != null) {
                    id = R.id.readBtn
                    val readBtn = ViewBindings.findChildViewById<TextView>(view, id)
                    if (readBtn != null) {
                        id = R.id.reportBtn
                        val reportBtn = ViewBindings.findChildViewById<TextView>(view, id)
                        if (reportBtn != null) {
                            // All five buttons were found. The root must be a BLLinearLayout or
                            // the cast throws.
                            return DialogListenBooksMoreBinding(
                                view as BLLinearLayout,
                                callBtn,
                                collectionBtn,
                                nightBtn,
                                readBtn,
                                reportBtn
                            )
                        }
                    }
                }
            }
        }
        // id is the first view that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
