package parser

/**
 * 拆分后的章节正文：每段一项，已去掉首尾空白，空行不计。
 */
class ChapterContent2(val paragraphs: List<String>)
