package com.teltavik.listen.view.reader.entities.column

/**
 * 按钮列
 */
data class ButtonColumn(
    override var start: Float,
    override var end: Float
) : Column
