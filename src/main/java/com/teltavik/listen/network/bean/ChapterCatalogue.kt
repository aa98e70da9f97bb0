/*
 * Mutable data class for a catalogue record; both chapterCon and each of its entries may be null,
 * so callers must check both.
 */
package com.teltavik.listen.network.bean

data class ChapterCatalogue(
        var _id: String,
        var chapterCon: List<ChapterCon?>?,
        var chapterNum: Int,
        var chapterUrl: String,
        var creatTime: String,
        var updateTime: String
) {
    data class ChapterCon(
            var num: Int,
            var tit: String
    )
}
