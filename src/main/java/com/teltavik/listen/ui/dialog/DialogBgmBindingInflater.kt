/*
 * Lazily builds the background-music dialog's view binding by inflating its layout against the
 * dialog's bottomPopupContainer.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBgmBinding

class DialogBgmBindingInflater(
    private val context: Context,
    private val dialog: ListenBgmDialog
) : Function0<DialogListenBgmBinding> {

    override fun invoke(): DialogListenBgmBinding {
        val from = LayoutInflater.from(this@DialogBgmBindingInflater.context)
        // The container only supplies layout parameters, since attachToRoot is false.
        val view = from.inflate(R.layout.dialog_listen_bgm, dialog.bottomPopupContainer, false)
        return DialogListenBgmBinding.bind(view)
    }
}
