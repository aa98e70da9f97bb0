/*
 * Holds an item's url, md5 and download fields; getPath joins CacheDirs.getDir(), id and key with
 * no separators into an .mp3 path.
 */
package com.teltavik.listen.network.bean

import storage.CacheDirs

data class Bgm(
    var id: String,
    var key: Long,
    var tag: String,
    var cover: String,
    var name: String,
    var url: String,
    var md5: String,
    var download_state: Int = 0,
    var schedule: Int = 0,// 下载进度
) {

    fun getPath(): String {
        return "${CacheDirs.getDir()}${id}${key}.mp3"
    }
}
