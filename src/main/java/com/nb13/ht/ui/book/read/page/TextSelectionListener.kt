/*
 * Selects the word at a position. It rebuilds that position's paragraph from the current page's
 * lines, splits it with readView's breakIterator, finds the segment holding the position, and maps
 * that segment's offsets back to line and column. The anchor selectionRange is set to pos before
 * the page's selection is written.
 */
package com.nb13.ht.ui.book.read.page

import com.teltavik.listen.view.reader.entities.TextPos
import java.text.BreakIterator

/**
 * 选中位置所在段落中的字词，并更新选区
 *      [pos] 选择的位置信息
 *  */
class TextSelectionListener(val readView: ReadView) : (TextPos) -> Unit {
    override fun invoke(pos: TextPos) {
        readView.apply {
            isTextSelected = true
            isSelecting = true
            selectionRange.upData(pos)
            // Both ends start as copies of pos, and only their line and column change later, so an
            // edge that is never matched leaves that end at pos.
            val selectStart = pos.copy()
            val selectEnd = pos.copy()
            val textPage = curPage.pageSource.contentView.pageAt(pos.relativePagePos)
            val sb = StringBuilder()
            //查找选区
            var start = pos.columnIndex
            var headLines = pos.lineIndex
            var footLines = pos.lineIndex
            //向前查
            for (lineIndex in pos.lineIndex - 1 downTo 0) {
                val preLine = textPage.getLine(lineIndex)
                if (preLine.isParagraphEnd) break
                sb.insert(0, preLine.text)
                headLines--
                start += preLine.charSize
            }
            //查找
            for (lineIndex in pos.lineIndex until textPage.lineSize) {
                val nextLine = textPage.getLine(lineIndex)
                sb.append(nextLine.text)
                footLines++
                if (nextLine.isParagraphEnd)
                    break
            }
            //拆分字符
            breakIterator.setText(sb.toString())
            // Takes the first segment with eStart <= start < eEnd; if no segment holds start, eEnd
            // ends as DONE and no end column matches below.
            var eStart = breakIterator.first()
            var eEnd = breakIterator.next()
            while (eEnd != BreakIterator.DONE) {
                if (eStart <= start && start < eEnd) {
                    break
                }
                eStart = eEnd
                eEnd = breakIterator.next()
            }
            //计算选区范围
            if (headLines <= footLines) {
                // Counts characters from the paragraph's first line, and matches the break offsets
                // only while each line's text length equals its charSize.
                var one = 0
                lines@ for (lineIndex in headLines..footLines) {
                    val textLine = textPage.getLine(lineIndex)
                    for (chatIndex in 0 until textLine.charSize) {
                        // For a one-char segment eStart equals eEnd - 1, so only the start branch
                        // fires and the end keeps pos, which is already that character.
                        when (one) {
                            //更新选择开始坐标
                            eStart -> {
                                selectStart.apply {
                                    this.lineIndex = lineIndex
                                    columnIndex = chatIndex
                                }
                            }
                            //更新选择结束坐标
                            eEnd - 1 -> {
                                selectEnd.apply {
                                    this.lineIndex = lineIndex
                                    columnIndex = chatIndex
                                }
                                break@lines
                            }
                        }
                        one++
                    }
                }
            }
            //更新选择初始
            curPage.setSelectStart(
                selectStart.relativePagePos,
                selectStart.lineIndex,
                selectStart.columnIndex
            )
            //更新选择结束
            curPage.setSelectEnd(
                selectEnd.relativePagePos,
                selectEnd.lineIndex,
                selectEnd.columnIndex
            )
        }
    }
}
