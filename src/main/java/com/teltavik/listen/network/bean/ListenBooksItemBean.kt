/*
 * Describes one listen-list row; title, isSelect and onLineType are required, and the other fields
 * default to 0 or empty.
 */
package com.teltavik.listen.network.bean

data class ListenBooksItemBean(
    var title: String,
    var isSelect: Boolean,
    var onLineType: String,

    var countdown: Int = 0,  // 倒计时
    var img: Int = 0,
    val cover: String = "",
    var download_state: Int = 0, //下载状态
    var schedule: Int = 0  //进度
)
