package com.teltavik.listen.data

import android.content.Intent
import android.text.TextUtils
import appcontext.AppContextHolder
import com.teltavik.listen.network.bean.BookUpdateInfo
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.CacheBookService
import com.teltavik.listen.util.BgmPlayer
import com.teltavik.listen.util.RelativeTimeUtil
import com.teltavik.listen.util.ClassNameParts
import com.teltavik.listen.util.Coroutine
import com.teltavik.listen.util.onError
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import event.CallStatusEvent
import storage.CacheDirs
import java.io.File

/**
 * Merges server update info into the stored book and saves it. An empty id, or a book not returned
 * by selectByIdInDel, is ignored.
 */
fun AppDatabase.checkUpdateV2(bookChange: BookUpdateInfo) {
    if (TextUtils.isEmpty(bookChange._id)) {
        return
    }
    val bean = database.bookDao.selectByIdInDel(bookChange._id) ?: return
    if(TextUtils.isEmpty(bean.novelUpdateTime) && TextUtils.isEmpty(bean.chapterUpdateTime)) {
        //书籍尚无更新时间
        //删除章节缓存文件和章节记录
        val task = Coroutine.async {
            val chapterContentFilePath = CacheDirs.bookCacheDir()+"/"+bean.id
            val chapterContentFile = File(chapterContentFilePath)
            if (chapterContentFile.exists()) {
                runCatching { chapterContentFile.deleteRecursively() }
            }
            database.chapterDao.deleteByBookId(bean.id)
            database.chapter2Dao.deleteByBookId(bean.id)
        }
        // Errors in the deletion task are only logged.
        task.onError { e ->
            ClassNameParts.log { "${e.message}" }
        }

        bean.categoryCacheCode = ""
    }
    // Compares with the stored time before the assignments below overwrite it, so this check must
    // stay ahead of them.
    if (RelativeTimeUtil.isAfter(
            bean.chapterUpdateTime,
            bookChange.chapterUpTime
        )
    ) {
        // Only ever set to 1 here, so a book flagged earlier stays flagged.
        bean.new_update = 1
    }
    // A missing cover or title is stored as an empty string.
    bean.book_cover = bookChange.coverChart ?: ""
    bean.book_name = bookChange.title ?: ""
    bean.novelUpdateTime = bookChange.infoUpTime
    bean.locked = bookChange.banned
    bean.chapterUpdateTime = bookChange.chapterUpTime
    bean.chapter_num = bookChange.chapterNum
    if (bean.locked==1) {
        // Failures are printed rather than thrown, so the book is still saved below.
        runCatching {
            //删除队列
            val context = AppContextHolder.get()
            // The inner catch keeps a failed service start from skipping the playback stop.
            try {
                val intent = Intent(context, CacheBookService::class.java)
                intent.action = "remove"
                intent.putExtra("ht_book_id", bean.id)
                context.startService(intent)
            } catch (e: Exception) {
                // 服务启动失败时不处理
            }
            //判断是否正在听的书籍
            if (AppConfig.ttsListeningBookID == bean.id) {
                //停止播放
                BookAudioService.stop(AppContextHolder.get())
                TtsPlaybackManager.setCurrentBean(null)
                org.greenrobot.eventbus.EventBus.getDefault().post(CallStatusEvent("pause_0817"))
                BgmPlayer.pauseBgm()
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    ClassNameParts.log {
        """
        书籍信息更新：
        书籍id:${bean.id}
        书籍名称:${bean.book_name}
        书籍封面:${bean.book_cover}
        书籍总章节:${bean.chapter_num}
        书籍最新章节更新时间:${bean.chapterUpdateTime}
        书籍更新时间:${bean.novelUpdateTime}
        书籍是否锁定:${bean.locked}
        书籍是否新更新:${bean.new_update}
    """.trimIndent()
    }
    database.bookDao.update(bean)
}
