/*
 * Room entity for the book_chapter table, keyed by file_name; cache_status is held only in memory
 * and never written to the table.
 */
package com.teltavik.listen.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "book_chapter")
data class Chapter(
    @PrimaryKey var file_name: String = "",
    var url_id: Int = 0,
    var title: String = "",
    var book_index: Int = 0,
    var book_id: String = "",
    var full_content_url: String = "",
    @Ignore
    var cache_status: Int = 0,
)
