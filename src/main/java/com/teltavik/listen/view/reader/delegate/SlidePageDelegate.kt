/*
 * Horizontal slide: the two pages move together by width times progress, so at 0.25 on a 1000 px
 * view going forward the current page sits at -250 and the next at 750.
 */
package com.teltavik.listen.view.reader.delegate

import com.nb13.ht.ui.book.read.page.ReadView

/** 左右滑动：两页一起移动 */
class SlidePageDelegate(view: ReadView) : ReaderTextDelegate(view) {
    override fun applyProgress(direction: Int, progress: Float) {
        val width = view.width.toFloat()
        if (direction > 0) {
            curPage.translationX = -width * progress
            nextPage.translationX = width * (1 - progress)
        } else {
            prevPage.translationX = -width * (1 - progress)
            curPage.translationX = width * progress
        }
    }
}
