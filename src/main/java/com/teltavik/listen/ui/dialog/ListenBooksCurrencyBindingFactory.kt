/*
 * Builds DialogListenBooksCurrencyBinding by inflating the currency dialog layout and then looking
 * up each required child view in turn. Each lookup runs only if the one before it succeeded. The
 * shared id variable is reassigned before every lookup, so when the chain stops it still holds the
 * ID of the missing view for the exception message. The factory is a Function0, so it can be
 * invoked with no arguments wherever a producer of this binding is expected.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.noober.background.view.BLLinearLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksCurrencyBinding

class ListenBooksCurrencyBindingFactory(
    private val context: Context,
    private val dialog: ListenBooksCurrencyDialog
) : Function0<DialogListenBooksCurrencyBinding> {

    override fun invoke(): DialogListenBooksCurrencyBinding {
        // Inflates with dialog.r as the parent and attachToRoot false, so the root gets layout
        // params from that parent without being added to it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_listen_books_currency,
            dialog.r,
            false
        )
        // Lookups run in the order contentTv, leftBtn, leftView, middleBtn, middleView, rightBtn,
        // rightView, titleTv and stop at the first miss. For example, if leftBtn is absent, id is
        // R.id.leftBtn when the exception is thrown.
        var id = R.id.contentTv
        val contentTv = ViewBindings.findChildViewById<TextView>(view, id)
        if (contentTv != null) {
            id = R.id.leftBtn
            val leftBtn = ViewBindings.findChildViewById<TextView>(view, id)
            if (leftBtn != null) {
                id = R.id.leftView
                val leftView = ViewBindings.findChildViewById<View>(view, id)
                if (leftView != null) {
                    id = R.id.middleBtn
                    val middleBtn = ViewBindings.findChildViewById<TextView>(view, id)
                    if (middleBtn != null) {
                        id = R.id.middleView
                        val middleView = ViewBindings.findChildViewById<View>(view, id)
                        if (middleView != null) {
                            id = R.id.rightBtn
                            val rightBtn = ViewBindings.findChildViewById<TextView>(view, id)
                            if (rightBtn != null) {
                                id = R.id.rightView
                                val rightView = ViewBindings.findChildViewById<View>(view, id)
                                if (rightView != null) {
                                    id = R.id.titleTv
                                    val titleTv = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (titleTv != null) {
                                        // This is reached only when all eight children exist. The
                                        // cast assumes the layout root is a BLLinearLayout and
                                        // throws ClassCastException otherwise.
                                        return DialogListenBooksCurrencyBinding(
                                            view as BLLinearLayout,
                                            contentTv,
                                            leftBtn,
                                            leftView,
                                            middleBtn,
                                            middleView,
                                            rightBtn,
                                            rightView,
                                            titleTv
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first view that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
