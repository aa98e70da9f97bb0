/*
 * Vertical scroll: both pages move by height times progress; going forward at 0.5 on a 2000 px
 * view puts the current page at -1000 and the next at 1000.
 */
package com.teltavik.listen.view.reader.delegate

import com.nb13.ht.ui.book.read.page.ReadView

/** 上下滚屏：页面随手指上下移动 */
class ScrollPageDelegate(view: ReadView) : ReaderTextDelegate(view) {
    override val vertical: Boolean = true

    override fun applyProgress(direction: Int, progress: Float) {
        val height = view.height.toFloat()
        if (direction > 0) {
            curPage.translationY = -height * progress
            nextPage.translationY = height * (1 - progress)
        } else {
            prevPage.translationY = -height * (1 - progress)
            curPage.translationY = height * progress
        }
    }
}
