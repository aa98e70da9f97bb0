/*
 * Handles a tap that lands on a reader column. A text column is marked selected, the view is
 * redrawn and the tapped position goes to the select callback, but only while the view allows
 * selection. An image column only casts the host activity, and every other column type is ignored.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.view.reader.entities.TextLine
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.TextPos
import com.teltavik.listen.view.reader.entities.column.Column
import com.teltavik.listen.view.reader.entities.column.ImageColumn
import com.teltavik.listen.view.reader.entities.column.TextColumn

class ColumnTapHandler(
    private val contentTextView: ContentTextView,
    private val x: Float,
    private val y: Float,
    private val select: (TextPos) -> Unit
) : (Float, TextPos, TextPage, TextLine, Column) -> Unit {

    override fun invoke(
        rowX: Float,
        selectPos: TextPos,
        textPage: TextPage,
        textLine: TextLine,
        textColumn: Column,
    ) {
        when (textColumn) {
            is ImageColumn -> {
                // the host must be a ReadActivity; image taps take no further action
                contentTextView.activity as ReadActivity
            }
            is TextColumn -> {
                // When selection is off, the column keeps its current state and select is not
                // called, so the tap changes nothing.
                if (!contentTextView.selectAble) return
                textColumn.selected = true
                // Redraws the view so the selected flag set just above shows on screen.
                contentTextView.invalidate()
                select(selectPos)
            }
        }
    }

}
