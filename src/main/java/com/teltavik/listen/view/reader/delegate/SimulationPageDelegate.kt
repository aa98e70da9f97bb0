/*
 * Rotates one page about its left edge at mid-height, from 0 to -90 degrees going forward and from
 * -90 back to 0 going backward.
 */
package com.teltavik.listen.view.reader.delegate

import com.nb13.ht.ui.book.read.page.ReadView

/** 翻书效果：页面绕左边装订线翻起 */
class SimulationPageDelegate(view: ReadView) : ReaderTextDelegate(view) {
    override fun applyProgress(direction: Int, progress: Float) {
        val page = if (direction > 0) curPage else prevPage
        page.pivotX = 0f
        page.pivotY = view.height / 2f
        page.rotationY = if (direction > 0) -90f * progress else -90f * (1 - progress)
    }
}
