/*
 * Holds one recommended book's details in mutable properties, so any holder can change them after
 * the object is constructed.
 */
package com.teltavik.listen.network.bean

data class NewUserRecommend(
    var _id: String,
    var bookAuthor: String,
    var bookCover: String,
    var bookName: String,
    var bookWords: Int,
    var chapterLast: String,
    var chapterNum: Int,
    var creatTime: String,
    var hasRead: Int,
    var updateTime: String
)
