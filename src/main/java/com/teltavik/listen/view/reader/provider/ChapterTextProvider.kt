/*
 * Lays chapter text out into pages from the current read config. upStyle rebuilds both paints and
 * the spacing from ReadBookConfig, upLayout turns the view size (or the screen size while it is 0)
 * and the dp paddings into the visible area, and getPages breaks the title and paragraphs into
 * one-column-per-character lines and pages. All settings are shared mutable fields, so earlier
 * pages keep the geometry they were laid out with.
 */
package com.teltavik.listen.view.reader.provider

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.view.reader.entities.TextChapter
import com.teltavik.listen.view.reader.entities.TextLine
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.column.TextColumn
import parser.ChapterContent2

/**
 * 章节排版：按 ReadBookConfig 的字号、行距、边距把标题和段落断行、分页。
 * 视图尺寸未知时（如听书服务）按屏幕尺寸排版。
 */
object ChapterTextProvider {
    /**
     * 0 means no view size is known yet; upLayout then uses the screen size.
     */
    var viewWidth = 0
    var viewHeight = 0
    var paddingLeft = 0
    var paddingTop = 0
    var visibleWidth = 0
    var visibleHeight = 0
    var lineSpacingExtra = 1.4f
    var paragraphSpacing = 0f
    var titlePaint = TextPaint()
    var contentPaint = TextPaint()

    /**
     * Runs on first use of the object, so the paints exist before any layout.
     */
    init {
        upStyle()
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    private fun sp(value: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics
    )

    /** 读取配置，更新画笔和可见区域 */
    fun upStyle() {
        val bold = ReadBookConfig.textBold == 1
        contentPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = sp(ReadBookConfig.textSize)
            typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            color = ReadBookConfig.durConfig.curTextColor()
        }
        titlePaint = TextPaint().apply {
            isAntiAlias = true
            textSize = sp(ReadBookConfig.textSize + 4)
            typeface = Typeface.DEFAULT_BOLD
            color = ReadBookConfig.durConfig.curTextColor()
        }
        // The config stores tenths: 14 gives a line advance of 1.4 line heights.
        lineSpacingExtra = ReadBookConfig.lineSpacingExtra / 10f
        paragraphSpacing = contentPaint.textSize / 2
        upLayout()
    }

    /** 视图大小变化时调用 */
    fun upViewSize(width: Int, height: Int) {
        // A zero or negative size is ignored and the last known size stays.
        if (width > 0 && height > 0) {
            viewWidth = width
            viewHeight = height
            upLayout()
        }
    }

    private fun upLayout() {
        val metrics = Resources.getSystem().displayMetrics
        val width = if (viewWidth > 0) viewWidth else metrics.widthPixels
        val height = if (viewHeight > 0) viewHeight else metrics.heightPixels
        paddingLeft = dp(ReadBookConfig.paddingLeft)
        paddingTop = dp(ReadBookConfig.paddingTop)
        // Floored at 1 px when the paddings exceed the view; each line then holds one character.
        visibleWidth = maxOf(width - paddingLeft - dp(ReadBookConfig.paddingRight), 1)
        visibleHeight = maxOf(height - paddingTop - dp(ReadBookConfig.paddingBottom), 1)
    }

    /**
     * 排版一章；bookIndex 是章节下标，chapterSize 是全书章节数。
     */
    fun createTextChapter(
        bookIndex: Int,
        curIndex: Int,
        title: String,
        contents: ChapterContent2,
        chapterSize: Int
    ): TextChapter {
        val pages = getPages(contents, title)
        pages.forEach {
            it.chapterIndex = bookIndex
            it.chapterSize = chapterSize
        }
        return TextChapter(bookIndex, title, pages, chapterSize)
    }

    /**
     * Lays the title and the paragraphs out line by line; a line that does not fit under the last
     * one starts a new page. Every page gets its index and the page count.
     */
    fun getPages(contents: ChapterContent2, title: String): List<TextPage> {
        val pages = arrayListOf<TextPage>()
        var page = TextPage(title = title)
        val pageText = StringBuilder()
        var durY = 0f

        fun addParagraph(text: String, paint: TextPaint, isTitle: Boolean) {
            val fm = paint.fontMetrics
            // Ascent is negative, so this is the full glyph height.
            val lineHeight = fm.descent - fm.ascent
            var start = 0
            // An empty paragraph adds no line but still adds paragraphSpacing.
            while (start < text.length) {
                // One column per character; the line ends where the next one would not fit.
                val line = TextLine(isTitle = isTitle)
                var x = 0f
                var end = start
                while (end < text.length) {
                    val char = text.substring(end, end + 1)
                    val w = paint.measureText(char)
                    // end > start keeps at least one character per line, so a glyph wider than the
                    // visible width cannot stall the loop.
                    if (x + w > visibleWidth && end > start) break
                    // Column x values already include paddingLeft, so they are in page
                    // coordinates.
                    line.columns.add(TextColumn(paddingLeft + x, paddingLeft + x + w, char))
                    x += w
                    end++
                }
                // The test uses the bare line height, not the spaced advance; a page with no lines
                // takes its first line even when it does not fit, so a line taller than the page
                // still lands somewhere.
                if (durY + lineHeight > visibleHeight && page.textLines.isNotEmpty()) {
                    page.text = pageText.toString()
                    pages.add(page)
                    page = TextPage(title = title)
                    pageText.setLength(0)
                    durY = 0f
                }
                line.text = text.substring(start, end)
                line.lineTop = paddingTop + durY
                line.lineBase = line.lineTop - fm.ascent
                line.lineBottom = line.lineTop + lineHeight
                line.isParagraphEnd = end >= text.length
                page.textLines.add(line)
                pageText.append(line.text)
                if (line.isParagraphEnd) pageText.append("\n")
                // Example: a 40 px line with multiplier 1.4 advances durY by 56.
                durY += lineHeight * lineSpacingExtra
                start = end
            }
            durY += paragraphSpacing
        }

        if (title.isNotEmpty()) {
            addParagraph(title, titlePaint, true)
            // The title gets this on top of the gap added at the end of its own paragraph, so two
            // gaps separate it from the body.
            durY += paragraphSpacing
        }
        contents.paragraphs.forEach { addParagraph(it, contentPaint, false) }
        // The last page is always added, so a chapter with no title and no paragraphs gives one
        // empty page.
        page.text = pageText.toString()
        pages.add(page)
        // Index and page count are set only here, once the page total is known.
        pages.forEachIndexed { index, item ->
            item.index = index
            item.pageSize = pages.size
        }
        return pages
    }
}
