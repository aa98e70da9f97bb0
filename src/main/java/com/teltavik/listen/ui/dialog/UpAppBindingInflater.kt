/*
 * Delegates to the binding's own two-argument inflate instead of looking up child views by id, so
 * this class performs no missing-view check itself.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teltavik.listen.databinding.DialogCommonAppBinding

/**
 * Inflates the [UpAppDialog] layout into the popup's container.
 */
class UpAppBindingInflater(
    private val context: Context,
    private val dialog: UpAppDialog
) : () -> DialogCommonAppBinding {

    override fun invoke(): DialogCommonAppBinding {
        val inflater = LayoutInflater.from(context)
        return DialogCommonAppBinding.inflate(inflater, this.dialog.bottomPopupContainer)
    }
}
