/*
 * Cover turn: going forward moves only the current page left by width times progress (1080 px at
 * 0.5 gives -540), going back slides the previous page in from -width.
 */
package com.teltavik.listen.view.reader.delegate

import com.nb13.ht.ui.book.read.page.ReadView

/** 左右覆盖：当前页盖在下一页上移走，上一页从左边盖回来 */
class CoverPageDelegate(view: ReadView) : ReaderTextDelegate(view) {
    override fun applyProgress(direction: Int, progress: Float) {
        val width = view.width.toFloat()
        if (direction > 0) {
            curPage.translationX = -width * progress
        } else {
            prevPage.translationX = -width * (1 - progress)
        }
    }
}
