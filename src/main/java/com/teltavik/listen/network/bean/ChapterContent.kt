/*
 * Immutable holder of four non-null strings, compared by value as a data class.
 */
package com.teltavik.listen.network.bean

data class ChapterContent(
    val chapters_md5: String,
    val data: String,
    val md5: String,
    val tit: String
)
