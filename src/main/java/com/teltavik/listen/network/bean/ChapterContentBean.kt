package com.teltavik.listen.network.bean

import reader.Pair

/**
 * text may be null while list never is, so check text separately.
 */
data class ChapterContentBean(
        val resetHearPos: Boolean,
        val chapterIndex: Int,
        val text: String?,
        val list: List<Pair>,
        val tingShuTo: Boolean
)
