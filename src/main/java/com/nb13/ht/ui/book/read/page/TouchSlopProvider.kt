/*
 * Reads the scaled touch slop, in pixels, from ViewConfiguration for the stored Context on each
 * call.
 */
package com.nb13.ht.ui.book.read.page

import android.content.Context
import android.view.ViewConfiguration

class TouchSlopProvider(private val context: Context) : () -> Int {
    override fun invoke(): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }
}
