/*
 * Room entity for a row of the book_detail table, with helpers that manage the book's cache
 * directory, its shelf membership and filling it from RecPeople data. The cache helpers all use
 * the path formed by CacheDirs.root() followed directly by id. changeBookShelf and
 * convertByRecPeople set sync to 1 and write the row through database.bookDao. changeBookShelf
 * also queues a SyncBookWm job with WorkManager. update only changes the object in memory.
 */
package com.teltavik.listen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appcontext.AppContextHolder
import com.teltavik.listen.R
import com.teltavik.listen.data.database
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.service.work.SyncBookWm
import storage.CacheDirs
import java.io.File

@Entity(tableName = "book_detail")
data class Book(

    @PrimaryKey
    var id: String = "", //bookId

    var book_author: String = "",
    var book_cover: String = "",
    var book_name: String = "",

    var chapter_num: Int = 0,//章节总数

    @Deprecated("通过chapter_url到文件夹读取即可，此处无意义")
    var chapter_url: String = "",//目录json url

    @Deprecated("通过chapter_url到文件夹读取即可，此处无意义")
    var chapter_file_name: String = "",//章节名json文件存储

    var time_update: String = "", //更新时间
    var time_start: String = "", //开始连载时间

    @Deprecated("与id相同")
    var file_folder: String = "", //文件夹路径

    var last_read_time: Long = 0,//最近一次读的时间

    var last_read_chapter: Int = -1,//上次阅读到的章节

    var chapter_pos: Int = 0,

    var top_time: Long = -1,//置顶时间

    var new_update: Int = 0,//是否有新章节

    var sync: Int = 0,//是否需要和服务器同步

    var add_book_shelf_time: Long = 0,//加入书架时间

    var delete: Int = 0,//删除

    var delete_his: Int = 0,

    var hear_pos: Int = 0, //听书记录位置

    @ColumnInfo(defaultValue = "")
    var novelUpdateTime: String = "",//小说更新时间

    @ColumnInfo(defaultValue = "")
    var chapterUpdateTime: String = "",//章节更新时间

    @ColumnInfo(defaultValue = "0")
    var locked:Int = 0,

    @ColumnInfo(defaultValue = "")
    var categoryCacheCode: String = "",
    @ColumnInfo(defaultValue = "")
    var currentChapterCode: String = "",
    @Ignore var origin: String = "loc_book",
    @Ignore var deleteStatus: Int = 0,
) {

    /**
     * Deletes the cache directory and everything in it. It returns true if nothing is left, which
     * includes the case where the directory never existed.
     */
    fun removeCache(): Boolean {
        return File("${CacheDirs.root()}$id").deleteRecursively()
    }

    /**
     * Counts only direct entries. It gives 0 when the path is missing or is not a directory,
     * because listFiles() then returns null.
     */
    fun cachedSize(): Int {
        return File("${CacheDirs.root()}$id").listFiles()?.size ?: 0
    }

    fun hasCache(): Boolean {

        val f = File("${CacheDirs.root()}$id")
        val exists = f.exists()

        // Returns true only for an existing directory with at least one entry. A plain file at
        // that path gives false.
        if (exists && f.isDirectory) {
            val files = f.listFiles()
            if (files.isNullOrEmpty()) return false
            return true
        }

        return false
    }

    fun isInBookShelf(): Boolean {
        // A default of 0 or a removal value of -1 both mean the book is not on the shelf.
        return with(add_book_shelf_time) { this > 0 }
    }

    /**
     * 0 可以添加
     * R.string.book_shelf_max 超过
     */
    fun changeBookShelf(add_book_shelf_time: Long): Int {

        // The limit is checked only when adding. At 200 or more shelved books it returns the
        // string resource id before any field changes.
        if (add_book_shelf_time > 0
            && database.bookDao.selectBookShelfCount() >= 200
        ) {
            return R.string.book_shelf_max
        }

        // A value of -1 or lower marks the row deleted. A value of 0 clears the delete flags but
        // still leaves the book off the shelf.
        if (add_book_shelf_time <= -1) {
            delete = 1
        } else {
            delete = 0
            delete_his = 0
        }

        // The flag is set before update(this), so the stored row carries it.
        sync = 1
        this.add_book_shelf_time = add_book_shelf_time

        database.bookDao.update(this)
        //同步
        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SyncBookWm::class.java)
                .addTag("sync_book_23053101${System.currentTimeMillis()}")
                .build()
        // REPLACE under a fixed unique name means repeated calls keep only the newest request. The
        // tag differs for each request.
        WorkManager.getInstance(AppContextHolder.get())
            .enqueueUniqueWork(
                "sync_book_23053101",
                ExistingWorkPolicy.REPLACE,
                request
            )

        // 0 means the change was stored.
        return 0
    }

    /**
     * 用推荐数据填充并写入数据库
     */
    fun convertByRecPeople(
        bookInfo: RecPeople,
        addToShelf: Boolean,
        updateChapterTime: Boolean = false
    ): Book {
        id = bookInfo._id
        book_author = bookInfo.bookAuthor
        book_cover = bookInfo.bookCover ?: ""
        book_name = bookInfo.bookName
        chapter_num = bookInfo.chapterNum
        time_update = bookInfo.updateTime ?: ""
        time_start = bookInfo.creatTime ?: ""
        file_folder = bookInfo._id
        // chapterUpdateTime is overwritten only when the caller asks and the server time is
        // non-empty.
        if (updateChapterTime && !bookInfo.updateTime.isNullOrEmpty()) {
            chapterUpdateTime = bookInfo.updateTime ?: ""
        }
        // When hasRead is present, it becomes the last read chapter and the read time is set to
        // now.
        bookInfo.hasRead?.let {
            last_read_chapter = it
            last_read_time = System.currentTimeMillis()
        }
        // Adding here sets delete_his to 1, whereas changeBookShelf sets it to 0.
        if (addToShelf) {
            sync = 1
            delete_his = 1
            add_book_shelf_time = System.currentTimeMillis()
        }
        database.bookDao.insert(this)
        return this
    }

    /**
     * Refreshes only the author, cover and name. Nothing is written to the database, so the caller
     * must persist the result.
     */
    fun update(bookInfo: RecPeople): Book {
        book_author = bookInfo.bookAuthor
        book_cover = bookInfo.bookCover ?: ""
        book_name = bookInfo.bookName
        return this
    }

}
