/*
 * Immutable record of chapterCon entries alongside a separate chapterNum; nothing here keeps that
 * count equal to the list's size.
 */
package com.teltavik.listen.network.bean

data class Catalogue(
    val _id: String,
    val chapterCon: List<ChapterCon>,
    val chapterNum: Int,
    val chapterUrl: String,
    val chapters_md5: String,
    val creatTime: String,
    val updateTime: String
) {
    data class ChapterCon(
        val md5: String,
        val num: String,
        val tit: String
    )
}
