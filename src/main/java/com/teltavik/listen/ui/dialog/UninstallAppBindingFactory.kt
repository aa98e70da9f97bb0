/*
 * Produces DialogCommonAppBinding for UninstallAppDialog on demand, using the given context.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teltavik.listen.databinding.DialogCommonAppBinding

class UninstallAppBindingFactory(
    private val context: Context,
    private val dialog: UninstallAppDialog
) : Function0<DialogCommonAppBinding> {

    override fun invoke(): DialogCommonAppBinding {
        // Uses the two-argument generated inflate with dialog.r as the parent, which generated
        // bindings treat as not attaching to that parent.
        return DialogCommonAppBinding.inflate(
            LayoutInflater.from(context),
            dialog.r
        )
    }
}
