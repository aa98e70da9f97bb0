/*
 * selected sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.teltavik.listen.view.reader.entities.column

/**
 * 一个字；selected 表示在选区内。
 */
data class TextColumn(
    override var start: Float,
    override var end: Float,
    val charData: String
) : Column {
    var selected: Boolean = false
}
