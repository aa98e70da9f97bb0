package com.teltavik.listen.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: inflates layoutId (when not 0) on a transparent window, and passes
 * the dismissal on to the listener set with setOnDismissListener. The second argument is the
 * default-argument mask the callers carry; it changes nothing.
 */
open class BaseDialogFragment @JvmOverloads constructor(
    private val layoutId: Int = 0,
    @Suppress("unused") private val mask: Int = 0
) : DialogFragment() {

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
}
