package com.teltavik.listen.view.reader.entities

/**
 * 页内位置：相对页（-1 上一页，0 当前页，1 下一页）、行下标、列（字）下标。
 */
data class TextPos(
    var relativePagePos: Int,
    var lineIndex: Int,
    var columnIndex: Int
) {

    fun upData(pos: TextPos) {
        relativePagePos = pos.relativePagePos
        lineIndex = pos.lineIndex
        columnIndex = pos.columnIndex
    }

    /**
     * Negative when this position comes before pos, 0 when equal, positive after.
     */
    fun compare(pos: TextPos): Int {
        return when {
            relativePagePos != pos.relativePagePos -> relativePagePos - pos.relativePagePos
            lineIndex != pos.lineIndex -> lineIndex - pos.lineIndex
            else -> columnIndex - pos.columnIndex
        }
    }
}
