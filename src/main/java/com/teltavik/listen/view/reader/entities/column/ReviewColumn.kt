package com.teltavik.listen.view.reader.entities.column

/**
 * 段评列
 */
data class ReviewColumn(
    override var start: Float,
    override var end: Float,
    val count: Int
) : Column
