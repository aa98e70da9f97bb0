/*
 * Room entity for one chapter row whose cache file path is built from book_id and chapterHashCode.
 * isCached treats that file as present only when it exists and is non-empty. getRequestUrl relies
 * on isCached to decide whether md5 is added to content_url.
 */
package com.teltavik.listen.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import storage.CacheDirs
import java.io.File

@Entity(tableName = "chapter2")
data class Chapter2(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    var remoteId: String = "",
    var title: String = "",
    var book_index: Int = 0,// 章节下标
    var book_id: String = "",// 书本id
    var content_url: String = "",// 内容下载地址
    var chapterHashCode: String = ""// 内容md5
) {

    @Ignore
    var cache_status: Int = 0

    fun getCacheFile(): File {
        // The cache directory is joined straight onto book_id, so any separator between them must
        // come from cacheDir().
        val path = "${CacheDirs.cacheDir()}$book_id${File.separator}${chapterHashCode}.nn"
        return File(path)
    }

    fun getRequestUrl(): String {
        val params = hashMapOf<String, String>()
        params["num"] = remoteId
        if (isCached()) {
            params["md5"] = chapterHashCode
        }
        // 使用StringBuilder拼接URL
        val stringBuilder = StringBuilder(content_url)
        // 拼接参数
        if (params.isNotEmpty()) {
            // 判断URL是否已包含参数
            if (!content_url.contains("?")) {
                stringBuilder.append("?")
            } else if (!content_url.endsWith("&")) {
                stringBuilder.append("&")
            }
            val paramList = params.map {
                "${it.key}=${it.value}"
            }
            // 将参数拼接到URL
            stringBuilder.append(paramList.joinToString("&"))
        }
        return stringBuilder.toString()

    }

    /**
     *     @Description: 是否已经缓存
     */
    fun isCached(): Boolean {
        val path = "${CacheDirs.cacheDir()}$book_id${File.separator}${chapterHashCode}.nn"
        val file = File(path)
        // An existing but empty file counts as not cached.
        if (file.exists() && file.length() > 0) {
            return true
        }
        return false
    }

}
