/*
 * Returns a new ListenTextView on each call, built from the held context with no AttributeSet.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import com.teltavik.listen.view.ListenTextView

class ListenTextViewFactory(
    private val context: Context,
) : () -> ListenTextView {

    override fun invoke(): ListenTextView {
        return ListenTextView(context, null)
    }
}
