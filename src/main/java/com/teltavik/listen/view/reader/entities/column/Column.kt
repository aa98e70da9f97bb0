/*
 * Horizontal span in a line; touch tests exclude both edges.
 */
package com.teltavik.listen.view.reader.entities.column

/**
 * 行内的一列，start/end 是横坐标。
 */
interface Column {
    var start: Float
    var end: Float

    fun isTouch(x: Float): Boolean = x > start && x < end
}
