/*
 * Uploads reading progress and delete flags for books awaiting sync, then updates the local
 * database to match. Books read from the database, deleted rows included, are picked when sync is
 * 1 and add_book_shelf_time is nonzero. These are sent as a JSON list of SyncBean together with
 * the device ID. After the request returns, deleted books with no cache and delete_his set are
 * removed along with their chapters, except the one being played; every other book only has sync
 * cleared. If the request throws, the exception leaves the function before any book is changed, so
 * the books stay marked for the next run.
 */
package com.teltavik.listen.service.wm

import androidx.work.ListenableWorker
import com.drake.net.Post
import com.google.gson.Gson
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.database
import com.teltavik.listen.network.bean.SyncBean
import com.teltavik.listen.service.work.SyncBookWm
import com.teltavik.listen.util.ClassNameParts
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncBooks(wm: SyncBookWm): ListenableWorker.Result {
    ClassNameParts.log { "开始同步：${wm.tag}" }
    
    // Deleted rows are included so that deletions can be reported to the server.
    val allBook = database.bookDao.selectAllWithDelete()
    val syncBookList = mutableListOf<SyncBean>()
    val syncBook = mutableListOf<Book>()
    if (allBook.isNullOrEmpty()) {
        ClassNameParts.log {
            "${wm.tag} 本地书架为空,取消同步"
        }
        return ListenableWorker.Result.success()
    }

    allBook.onEach {
        if (it.sync == 1 && it.add_book_shelf_time != 0L) {
            // The server is sent 0 in place of -1, but the entity keeps its original value. For
            // example, a chapter of -1 is sent as "0" and is reset to -1 before the later update
            // writes the row back.
            val chapter = it.last_read_chapter
            if (it.last_read_chapter == -1) {
                it.last_read_chapter = 0
            }
            syncBookList.add(
                SyncBean(
                    it.id,
                    it.last_read_chapter.toString(),
                    it.delete
                )
            )
            syncBook.add(it)
            it.last_read_chapter = chapter
        }
    }

    if (syncBookList.isEmpty()) {
        ClassNameParts.log {
            "${wm.tag} 没有需要同步的书籍"
        }
        return ListenableWorker.Result.success()
    }

    ClassNameParts.log {
        "${wm.tag} 本地书架中需要同步的有：${syncBookList.size}本"
    }
    val bookInfoJsonArray = Gson().toJson(syncBookList)
    // A failed request throws out of await, so the loop below that clears sync never runs.
    Post<Any>("/mark/update") {
        param("dev_id", AppConfig.deviceID)
        param("data", bookInfoJsonArray)
    }.await()
    ClassNameParts.log {
        "${wm.tag} 同步接口成功"
    }
    
    syncBook.onEach {
        // All three conditions must hold for the row to be removed; otherwise the book is kept and
        // only sync is cleared.
        if (it.delete == 1 && !it.hasCache() && it.delete_his == 1) {
            // The book now playing keeps its row, with sync set to 0, so it is not uploaded again.
            if (AppConfig.ttsListeningBookID == it.id){
                it.sync = 0
                database.bookDao.update(it)
                ClassNameParts.log {
                    "同步完成：${it.book_name} 书籍在播放跳过删除"
                }
            }else{
                // The book row and its rows in both chapter tables are removed by the same book
                // ID.
                database.bookDao.deleteByBookId(it.id)
                database.chapterDao.deleteByBookId(it.id)
                database.chapter2Dao.deleteByBookId(it.id)
                ClassNameParts.log {
                    "同步完成：${it.book_name} 书籍(被删除书籍) 书籍书籍操作完成-从数据库中删"
                }
            }
        } else {
            it.sync = 0
            database.bookDao.update(it)
            ClassNameParts.log {
                "同步完成：${it.book_name} 书籍操作完成-毫无变化"
            }
        }
    }

    ClassNameParts.log {
        "${wm.tag} 同步成功"
    }
    return ListenableWorker.Result.success()
}
