/*
 * Immutable directory record whose chapter_list may be null, so callers must handle a missing
 * list.
 */
package com.teltavik.listen.network.bean

data class ChapterDirectory(
        val _id: String,
        val time_start: String,
        val time_update: String,
        val chapter_num: Int,
        val chapter_url: String,
        val chapter_list: List<Chapter>?
)
