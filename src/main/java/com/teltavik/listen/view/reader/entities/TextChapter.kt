/*
 * Chapter layout result; character positions map to page indices by summing page charSize in page
 * order.
 */
package com.teltavik.listen.view.reader.entities

/**
 * 一章的全部页；position 是章节的 book_index，chaptersSize 是全书章节数。
 */
data class TextChapter(
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
    val chaptersSize: Int
) {

    val pageSize: Int get() = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /**
     * With no pages any index of -1 or more counts as last.
     */
    fun isLastIndex(index: Int): Boolean = index >= pages.size - 1

    /** 到指定页为止已读的字数 */
    fun getReadLength(pageIndex: Int): Int {
        var length = 0
        for (i in 0 until minOf(pageIndex, pages.size)) {
            length += pages[i].charSize
        }
        return length
    }

    /** 最后一页开头的位置，从听书跳到章末时用 */
    val lastReadLength: Int get() = getReadLength(pages.size - 1)

    /** 字符位置所在的页 */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var length = 0
        for (i in pages.indices) {
            length += pages[i].charSize
            // Example: pages of 500 and 400 characters put charIndex 500 on page 1, since 500 is
            // not past the first page's end; an index beyond the chapter gives the last page, or 0
            // when there are none.
            if (length > charIndex) return i
        }
        return maxOf(pages.size - 1, 0)
    }
}
