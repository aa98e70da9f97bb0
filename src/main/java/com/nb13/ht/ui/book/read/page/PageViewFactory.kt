/*
 * Builds a new PageView on the stored Context each time it is invoked.
 */
package com.nb13.ht.ui.book.read.page

import android.content.Context
import com.teltavik.listen.view.reader.PageView

class PageViewFactory(private val context: Context) : () -> PageView {
    override fun invoke(): PageView {
        return PageView(context)
    }
}
