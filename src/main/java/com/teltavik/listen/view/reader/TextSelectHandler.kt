/*
 * Selects a tapped text column by marking it selected, redrawing the content view and reporting
 * the position to the select callback. Unlike ColumnTapHandler, it does not check selectAble, and
 * it ignores non-text columns.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.view.reader.entities.TextLine
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.TextPos
import com.teltavik.listen.view.reader.entities.column.Column
import com.teltavik.listen.view.reader.entities.column.TextColumn

class TextSelectHandler(
    private val contentTextView: ContentTextView,
    private val select: (TextPos) -> Unit
) : (Float, TextPos, TextPage, TextLine, Column) -> Unit {

    override fun invoke(
        rowX: Float,
        selectPos: TextPos,
        textPage: TextPage,
        textLine: TextLine,
        textColumn: Column,
    ) {
        if (textColumn is TextColumn) {
            // The flag is set before invalidate so that the redraw sees the selection.
            textColumn.selected = true
            contentTextView.invalidate()
            select(selectPos)
        }
    }

}
