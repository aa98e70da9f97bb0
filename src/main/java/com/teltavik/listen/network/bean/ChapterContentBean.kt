/*
 * Immutable value holding a chapter index, nullable text, a list of string–int pairs and two
 * boolean flags.
 */
package com.teltavik.listen.network.bean

data class ChapterContentBean(
        val resetHearPos: Boolean,
        val chapterIndex: Int,
        val text: String?,
        val list: List<Pair<String, Int>>,
        val tingShuTo: Boolean
)
