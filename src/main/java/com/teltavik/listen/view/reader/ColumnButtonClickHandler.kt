/*
 * Handles a press on a reader column for button and review columns. Both cases pass the view's
 * context and a fixed message to n_2.f, then set the shared flag. The flag is a Ref.BooleanRef
 * supplied by the caller, so the caller can check it after invoking this handler to see whether
 * the press was consumed.
 */
package com.teltavik.listen.view.reader

import com.facebook.appevents.n_2
import com.teltavik.listen.view.reader.entities.TextLine
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.TextPos
import com.teltavik.listen.view.reader.entities.column.ButtonColumn
import com.teltavik.listen.view.reader.entities.column.Column
import com.teltavik.listen.view.reader.entities.column.ReviewColumn
import kotlin.jvm.internal.Ref

class ColumnButtonClickHandler(
    private val contentTextView: ContentTextView,
    private val handled: Ref.BooleanRef,
) : (Float, TextPos, TextPage, TextLine, Column) -> Unit {
    override fun invoke(
        x: Float,
        selectPos: TextPos,
        textPage: TextPage,
        textLine: TextLine,
        textColumn: Column,
    ) {
        // Any other column type falls through without touching the flag, so it keeps the value the
        // caller gave it before the call.
        when (textColumn) {
            is ButtonColumn -> {
                n_2.f(contentTextView.context, "Button Pressed!")
                handled.element = true
            }
            is ReviewColumn -> {
                n_2.f(contentTextView.context, "Button Pressed!")
                handled.element = true
            }
        }
    }
}
