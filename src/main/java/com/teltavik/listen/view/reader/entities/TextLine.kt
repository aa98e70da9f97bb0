/*
 * One laid-out line; hit tests use strict bounds, so a y exactly on lineTop or lineBottom touches
 * no line.
 */
package com.teltavik.listen.view.reader.entities

import com.teltavik.listen.view.reader.entities.column.Column

/**
 * 一行文字：每个字一列，列的 start/end 是相对页面左侧的横坐标。
 */
data class TextLine(
    var text: String = "",
    val columns: ArrayList<Column> = arrayListOf(),
    var lineTop: Float = 0f,
    var lineBase: Float = 0f,
    var lineBottom: Float = 0f,
    val isTitle: Boolean = false,
    var isParagraphEnd: Boolean = false
) {

    /**
     * Counts columns of every kind, not only text ones.
     */
    val charSize: Int get() = columns.size

    fun getColumn(index: Int): Column = columns[index]

    fun isTouch(y: Float): Boolean = y > lineTop && y < lineBottom
}
