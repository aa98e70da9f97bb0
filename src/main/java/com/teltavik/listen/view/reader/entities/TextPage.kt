package com.teltavik.listen.view.reader.entities

/**
 * 一页排版结果；text 是本页各行的文字，段落结尾带换行。
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val textLines: ArrayList<TextLine> = arrayListOf(),
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var pageSize: Int = 0
) {

    val lineSize: Int get() = textLines.size

    val charSize: Int get() = text.length

    /**
     * An index past the end gives the last line, so a scan that runs one line over stays on the
     * page.
     */
    fun getLine(index: Int): TextLine = textLines.getOrElse(index) { textLines.last() }
}
