/*
 * Updates the current page's selection from a moved position, keeping readView.selectionRange as a
 * fixed anchor and putting whichever of the two comes first at the start.
 */
package com.nb13.ht.ui.book.read.page

import com.teltavik.listen.view.reader.entities.TextPos

/**
 * 按位置与选区起点的先后更新选区的起止
 */
class SelectionRangeUpdater(private val readView: ReadView) :(TextPos) -> Unit {
    override fun invoke(pos: TextPos) {
        // A result of zero or more makes pos the start, so an equal position gives start and end
        // at the same point; both ends are rewritten on every call.
        if (readView.selectionRange.compare(pos) >= 0) {
            readView.curPage.setSelectStart(
                pos.relativePagePos,
                pos.lineIndex,
                pos.columnIndex
            )
            readView.curPage.setSelectEnd(
                readView.selectionRange.relativePagePos,
                readView.selectionRange.lineIndex,
                readView.selectionRange.columnIndex
            )
        } else {
            readView.curPage.setSelectStart(
                readView.selectionRange.relativePagePos,
                readView.selectionRange.lineIndex,
                readView.selectionRange.columnIndex
            )
            readView.curPage.setSelectEnd(
                pos.relativePagePos,
                pos.lineIndex,
                pos.columnIndex
            )
        }
    }
}
