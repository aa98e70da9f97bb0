/*
 * Collects the text of the chosen chapters of one book, reading cached chapters from disk and
 * fetching the rest over the network. A chapter is chosen when its book_index is in
 * waitDownloadIndex. The shared ListenChapterLoader.listeners collection holds the remoteIds being
 * fetched, so concurrent callers skip those chapters. After the chapters are handled, a
 * ChapterDownloadEvent is posted and result receives the collected contents in chapter-list order,
 * leaving out failed or skipped chapters.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import com.jeremyliao.liveeventbus.LiveEventBus
import cache.ChapterCache
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Chapter2
import common.DimensionUtils
import event.ChapterDownloadEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

suspend fun CoroutineScope.ChapterDownloadTask(
    bookId: String,
    waitDownloadIndex: List<Int>?,
    bookChapterList: List<Chapter2>,
    result: ((List<String>) -> Unit)?,
) {
    val book = database.bookDao.selectByIdInDel(bookId)
        ?: throw  Exception("book 书籍找不到")
    // A null or empty index list is an error, not an empty result.
    if (waitDownloadIndex.isNullOrEmpty()) throw  Exception("内容urlId为空")
    val list = ArrayList<Chapter2>()
    bookChapterList.forEach {
        if (waitDownloadIndex.contains(it.book_index)) {
            list.add(it)
        }
    }

    var cacheCount = 0
    var downdCount = 0
    val contentList = ArrayList<String>()
    val time = System.currentTimeMillis()
    val list1 = ListenChapterLoader.listeners

    list.forEach {
        // 先读缓存
        if (it.isCached()) {
            contentList.add(
                ChapterCache.readContent(it.getCacheFile())
            )
            cacheCount++
        } else {
            // Example: time = 123456 gives p = 12 and p0 = 17.
            val p = time / 10000
            val p0 = (p).toInt() + 5
            // c0 is the second-to-last path segment of content_url, so "a/b/c" gives "b".
            val c0 = it.content_url.split("/")[it.content_url.split("/").size - 2]
            val requestUrl = it.getRequestUrl()

            // w hashes chapterHashCode, p0 and c0 together and goes with time into
            // QueryParamsBuilder.
            val w = DimensionUtils.hash("${it.chapterHashCode + p0 + c0}")
            // 跳过正在下载的章节
            if (list1.contains(it.remoteId)) {
                return@forEach
            }
            // The id is added before the try, so the finally block always removes it.
            list1.add(it.remoteId)
            try {
                val path = it.getRequestUrl()
                val block = QueryParamsBuilder(time, w)
                val chapter = NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        ApiRequestExecutor(path, null, block)
                    }
                ).await()
                // Codes 0 and 409 both yield content, but only code 0 can trigger a chapter-list
                // refresh.
                if (chapter != null && chapter.data != null && (chapter.code == 0 || chapter.code == 409)) {
                    val chapterContent = chapter.data
                    if (chapterContent.data.isNotEmpty()) {
                        val md5 = chapterContent.md5
                        val newCode = chapterContent.chapters_md5
                        // A refresh is posted when the returned chapters_md5 differs from the
                        // book's categoryCacheCode and is not "0".
                        if (chapter.code == 0 && (newCode != book.categoryCacheCode && "0" != newCode)) {
                            LiveEventBus.get<Any>("refresh_chapter_list")
                                .post(Unit)
                        }
                        // The new md5 is set first because saveContent keys the cache by
                        // it.chapterHashCode.
                        it.chapterHashCode = md5
                        database.chapter2Dao.updateChapterCode(it.remoteId, md5)
                        // Content is counted and returned only when saving to the cache succeeds.
                        if (ChapterCache.saveContent(book.id, it.chapterHashCode, chapterContent.data)) {
                            downdCount++
                            contentList.add(chapterContent.data)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed chapter is left out; cancellation still propagates.
                if (e is CancellationException) throw e
            } finally {
                // Removing the id even on failure lets a later call retry the chapter.
                list1.remove(it.remoteId)
            }
        }
    }

    EventBus.getDefault().post(ChapterDownloadEvent)
    result?.invoke(contentList)
}
