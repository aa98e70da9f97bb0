/*
 * Custom view that draws one TextPage and resolves touches to characters on it. onDraw paints
 * title lines with the title paint and the rest with the content paint, highlights selected
 * characters and adds a page counter. click, selectText and moveSelection all go through touch,
 * which finds the column under a point and hands it to a handler object. The selection is kept as
 * two positions, and moving either end marks again every text column between them. Pages other
 * than the current one come from the enclosing ReadView.
 */
package com.teltavik.listen.view.reader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.nb13.ht.ui.book.read.page.ReadView
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.TextPos
import com.teltavik.listen.view.reader.entities.column.TextColumn
import com.teltavik.listen.view.reader.provider.ChapterTextProvider
import kotlin.jvm.internal.Ref

/**
 * 绘制一页文字，并按坐标找到被点中的字。
 */
class ContentTextView(context: Context) : View(context) {
    var selectAble = true
    var textPage: TextPage = TextPage()
        private set
    private val selectPaint: Paint by lazy(ButtonPaintFactory(context))
    private val tipPaint: Paint by lazy(PlainPaintFactory)
    private val selectStart = TextPos(0, 0, 0)
    private val selectEnd = TextPos(0, 0, 0)

    val activity: Activity?
        get() {
            // Unwraps ContextWrapper layers until an Activity turns up; a context with none, such
            // as the application context, gives null.
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

    private val readView: ReadView?
        get() {
            // Walks up the parents to the nearest ReadView, or gives null when the view is not
            // inside one.
            var p = parent
            while (p != null) {
                if (p is ReadView) return p
                p = p.parent
            }
            return null
        }

    fun setContent(page: TextPage) {
        textPage = page
        invalidate()
    }

    /** 相对当前页的页：0 为本页 */
    fun pageAt(relativePos: Int): TextPage {
        if (relativePos == 0) return textPage
        // Falls back to the current page when there is no ReadView ancestor or when it returns no
        // page.
        return readView?.pageAt(relativePos) ?: textPage
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentPaint = ChapterTextProvider.contentPaint
        val titlePaint = ChapterTextProvider.titlePaint
        for (line in textPage.textLines) {
            val paint = if (line.isTitle) titlePaint else contentPaint
            for (column in line.columns) {
                // Only text columns are drawn by this loop; other column kinds are skipped.
                if (column is TextColumn) {
                    if (column.selected) {
                        // The highlight is drawn before the text so the characters stay on top of
                        // it.
                        canvas.drawRect(column.start, line.lineTop, column.end, line.lineBottom, selectPaint)
                    }
                    canvas.drawText(column.charData, column.start, line.lineBase, paint)
                }
            }
        }
        // A page size of 0 draws no counter.
        if (textPage.pageSize > 0) {
            tipPaint.color = contentPaint.color
            tipPaint.textSize = contentPaint.textSize * 0.6f
            // index counts from 0, so index 2 of 10 pages shows 3/10, drawn at 0.6 times the
            // content text size and ending paddingLeft from the right edge.
            val tip = "${textPage.index + 1}/${textPage.pageSize}"
            canvas.drawText(
                tip,
                width - ChapterTextProvider.paddingLeft - tipPaint.measureText(tip),
                height - tipPaint.textSize / 2,
                tipPaint
            )
        }
    }

    /** Runs block on the character under (x, y); nothing happens outside the text. */
    private fun touch(x: Float, y: Float, block: (Float, TextPos, TextPage, com.teltavik.listen.view.reader.entities.TextLine, com.teltavik.listen.view.reader.entities.column.Column) -> Unit) {
        // The first line whose isTouch matches y decides; if x misses all its columns, the search
        // stops without trying later lines, and the position's page is always 0.
        textPage.textLines.forEachIndexed { lineIndex, line ->
            if (line.isTouch(y)) {
                line.columns.forEachIndexed { columnIndex, column ->
                    if (column.isTouch(x)) {
                        block(x, TextPos(0, lineIndex, columnIndex), textPage, line, column)
                        return
                    }
                }
                return
            }
        }
    }

    /** 点击：按钮列会处理点击并返回 true */
    fun click(x: Float, y: Float): Boolean {
        // The handler returns nothing, so it reports through this flag, which stays false when no
        // column is hit.
        val handled = Ref.BooleanRef()
        touch(x, y, ColumnButtonClickHandler(this, handled))
        return handled.element
    }

    /** 长按选字 */
    fun selectText(x: Float, y: Float, select: (TextPos) -> Unit) {
        touch(x, y, ColumnTapHandler(this, x, y, select))
    }

    /** 拖动选区端点 */
    fun moveSelection(x: Float, y: Float, select: (TextPos) -> Unit) {
        touch(x, y, TextSelectHandler(this, select))
    }

    fun selectStartMove(relativePage: Int, lineIndex: Int, charIndex: Int) {
        selectStart.relativePagePos = relativePage
        selectStart.lineIndex = lineIndex
        selectStart.columnIndex = charIndex
        upSelectedRange()
    }

    fun selectEndMove(relativePage: Int, lineIndex: Int, charIndex: Int) {
        selectEnd.relativePagePos = relativePage
        selectEnd.lineIndex = lineIndex
        selectEnd.columnIndex = charIndex
        upSelectedRange()
    }

    /** 起止之间（含）的字标为选中 */
    private fun upSelectedRange() {
        textPage.textLines.forEachIndexed { lineIndex, line ->
            line.columns.forEachIndexed { columnIndex, column ->
                if (column is TextColumn) {
                    val pos = TextPos(0, lineIndex, columnIndex)
                    // Both ends are inclusive, and the positions built here always use page 0.
                    column.selected = pos.compare(selectStart) >= 0 && pos.compare(selectEnd) <= 0
                }
            }
        }
        invalidate()
    }

    fun cancelSelect() {
        // Only the marks are cleared; selectStart and selectEnd keep their values for the next
        // move.
        textPage.textLines.forEach { line ->
            line.columns.forEach { if (it is TextColumn) it.selected = false }
        }
        invalidate()
    }
}
