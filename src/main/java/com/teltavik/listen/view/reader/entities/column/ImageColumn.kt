package com.teltavik.listen.view.reader.entities.column

/**
 * 图片列
 */
data class ImageColumn(
    override var start: Float,
    override var end: Float,
    val src: String
) : Column
