/*
 * Immutable record of one book's update details; every field is non-null, and the times are kept
 * as plain strings.
 */
package com.teltavik.listen.network.bean

data class BookUpdateInfo(
    val _id: String,
    val banned: Int,
    val chapterLast: String,
    val chapterNum: Int,
    val chapterUpTime: String,
    val creatTime: String,
    val infoUpTime: String,
    val updateTime: String,
    val coverChart: String,
    val title: String,
    val author: String
)
