/*
 * Declares the Room database app_data.db with the Book, Chapter and Chapter2 entities at version 2
 * and three DAO accessors. exportSchema must stay true for Room to generate the AutoMigration from
 * 1 to 2. The companion builds instances through createDatabase, which permits main-thread queries
 * and attaches a callback that sets a Chinese locale only when the file is first created.
 */
package com.teltavik.listen.data

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teltavik.listen.data.dao.BookDao
import com.teltavik.listen.data.dao.Chapter2Dao
import com.teltavik.listen.data.dao.ChapterDao
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter
import com.teltavik.listen.data.entities.Chapter2
import java.util.Locale

@Database(
    entities = [
        Book::class, Chapter::class, Chapter2::class
    ], version = 2,
    exportSchema = true, autoMigrations = [
        AutoMigration(from = 1, to = 2)
    ]
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val chapterDao: ChapterDao
    abstract val chapter2Dao: Chapter2Dao

    companion object {
        private const val DATABASE_NAME = "app_data.db"

        /**
         * allowMainThreadQueries stops Room from throwing on UI-thread DAO calls, so a slow query
         * made there blocks drawing.
         */
        fun createDatabase(context: Context): AppDatabase =
                Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .addCallback(dbCallback)
            .build()

        private val dbCallback = object : RoomDatabase.Callback() {
            // 添加回调, 数据库首次创建时被调用,数据库已存在则不会被调用
            override fun onCreate(db: SupportSQLiteDatabase) {
                //定义locale的语言,这里是语言不是国际化, 设置后查询默认为中文查询
                db.setLocale(Locale.CHINESE)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
            }
        }
    }
}
