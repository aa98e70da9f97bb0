/*
 * Inflates the dialog's view binding with the context's LayoutInflater, giving dialog.s as the
 * parent for layout parameters while leaving the new view unattached.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teltavik.listen.databinding.DialogBookshelfClickBinding

class BookshelfClickBindingProvider(
    private val context: Context,
    private val dialog: BookshelfClickDialog,
) : () -> DialogBookshelfClickBinding {

    override fun invoke(): DialogBookshelfClickBinding {
        return DialogBookshelfClickBinding.inflate(
            LayoutInflater.from(context),
            dialog.s,
            false,
        )
    }
}
