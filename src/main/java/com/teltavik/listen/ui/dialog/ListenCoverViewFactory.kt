/*
 * Returns a new ListenCoverView on each call, built from the held context with no AttributeSet.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import com.teltavik.listen.view.ListenCoverView

class ListenCoverViewFactory(
    private val context: Context,
) : () -> ListenCoverView {

    override fun invoke(): ListenCoverView {
        return ListenCoverView(context, null)
    }
}
