package com.teltavik.listen.base

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup that takes the measured size of its content view; the caller sets its touch behaviour.
 */
open class CommonPopupWindow(contentView: View) : PopupWindow(
    contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
)
