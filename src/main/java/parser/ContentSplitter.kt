/*
 * Splits chapter text into trimmed, non-empty paragraphs, one per line.
 */
package parser

/**
 * 把章节正文按行拆成段落。
 */
object ContentSplitter {

    fun split(content: String): ChapterContent2 {
        // Trimming also strips the full-width space U+3000 and a trailing \r, so blank or
        // indent-only lines vanish.
        val paragraphs = content.split("\n")
            .map { it.trim { c -> c.isWhitespace() || c == '\u3000' } }
            .filter { it.isNotEmpty() }
        return ChapterContent2(paragraphs)
    }
}
