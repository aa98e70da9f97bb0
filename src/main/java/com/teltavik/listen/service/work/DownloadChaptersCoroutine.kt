/*
 * Downloads and caches the content of a book's chapters whose book_index lies in an inclusive
 * range, running inside the coroutine scope passed in by DownloadBookWm. It reads the ids and the
 * range from the worker's input data, then loads the book and its chapter rows from database.
 * Chapters already cached are skipped and the rest are fetched one by one; each returned md5 is
 * stored on the chapter before its content is saved to ChapterCache under that md5. Progress goes
 * out through reportDownloadProgress, and ChapterListUpdatedEvent is posted every 30 saves and
 * again at the end.
 */
package com.teltavik.listen.service.work

import androidx.work.ListenableWorker.Result
import org.greenrobot.eventbus.EventBus
import com.drake.net.internal.NetDeferred
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.data.database
import common.DimensionUtils
import cache.ChapterCache
import com.teltavik.listen.service.work.DownloadBookWm.Companion.reportDownloadProgress
import event.ChapterListUpdatedEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DownloadChaptersCoroutine(
    private val wm: DownloadBookWm
) : suspend (CoroutineScope) -> Result {

    override suspend fun invoke(scope: CoroutineScope): Result {
        try {
            // 从输入数据中获取参数
            val htBookId = wm.inputData.getString("ht_book_id")
            val htBookName = wm.inputData.getString("ht_book_name")
            val bookCover = wm.inputData.getString("book_cover") // 获取封面
            // Both indices default to -1 when absent, so a missing key or an explicit -1 makes the
            // work fail below.
            var startIndex = wm.inputData.getInt("start_index", -1)
            val endIndex = wm.inputData.getInt("end_index", -1)

            // 参数验证
            if (startIndex == -1 || endIndex == -1) {
                return Result.failure()
            }

            // 🔧 把范围内的索引都转换成列表（用于 contains 匹配）
            val indexList = mutableListOf<Int>().apply {
                // The range is inclusive: start 3 and end 5 give [3, 4, 5]. If start is greater
                // than end the list is empty, no chapter matches and the work ends in success.
                var i = startIndex
                while (i <= endIndex) {
                    add(i)
                    i++
                }
            }

            // 初始化进度
            wm.reportDownloadProgress(
                htBookId, htBookName, bookCover, 0, 0, 0
            )

            var book: Book? = null
            var chapterList: List<Chapter2>? = mutableListOf()

            if (htBookId.isNullOrEmpty()) {
                return Result.failure()
            } else {
                book = database.bookDao.selectByIdInDel(htBookId)

                // 从数据库获取章节列表
                chapterList = database.chapter2Dao.queryByBookId(htBookId)
            }

            if (book == null) {
                return Result.failure()
            }

            if (chapterList.isNullOrEmpty()) {
                return Result.failure()
            }

            // Cached chapters are counted too, so this total equals cached plus downloaded only
            // when every chapter in range is cached or saved.
            val totalChapters = chapterList.filter { indexList.contains(it.book_index) }.count()
            var downloadedChapters = 0
            var cachedChapters = 0

            wm.reportDownloadProgress(
                htBookId, htBookName, bookCover, totalChapters, downloadedChapters, cachedChapters
            )

            // 下载章节内容
            val currentTime = System.currentTimeMillis()
            for (i in  chapterList.filter { indexList.contains(it.book_index) }) {
                // 检查是否已缓存
                if (i.isCached()) {
                    cachedChapters++
                    continue // 跳过已缓存的章节
                }

                // 生成本地代码
                val code = (currentTime / 10000).toInt() + 5
                // The key joins the chapter hash code, a code from currentTime and the
                // second-to-last segment of content_url. currentTime is read once before the loop,
                // so every chapter in this run shares the same code: 123450000 ms gives 12345 + 5
                // = 12350. A URL without '/' throws here, and the outer catch returns failure.
                val lastSecondCode = i.chapterHashCode + code + i.content_url.split("/")
                    .let { it.get(it.size - 2) }

                var configurer = RequestParamsConfigurer(
                    currentTime, DimensionUtils.hash(lastSecondCode)
                )


                // Each fetch runs on Dispatchers.IO under its own SupervisorJob and is awaited
                // before the next chapter starts, so chapters download one at a time.
                val data = NetDeferred(
                    scope.async(
                        Dispatchers.IO + SupervisorJob(),
                    ) {
                        ChapterContentFetcher(i.getRequestUrl(), null, configurer).fetch(this)
                    }
                ).await()


                // A null response or payload skips the chapter without counting it.
                if (data?.data == null) {
                    continue
                }

                // Codes 0 and 409 with non-empty content are both accepted; any other result is
                // skipped without a progress update.
                if ((data.code == 0 || data.code == 409) && data.data.data.isNotEmpty()) {
                    val md5 = data.data.md5
                    i.chapterHashCode = md5
                    // The md5 is written to the entity and to the row before saving, because the
                    // cache entry below is keyed by that same value.
                    database.chapter2Dao.updateChapterCode(i.remoteId, md5)

                    val saved = ChapterCache.saveContent(book.id, i.chapterHashCode, data.data.data)
                    if (saved) {
                        downloadedChapters++

                        // 每下载 30 章通知更新一次章节列表
                        if (downloadedChapters % 30 == 0) {
                            // This is posted at the 30th, 60th and later multiples of 30 saves,
                            // plus once more after the loop.
                            EventBus.getDefault().post(ChapterListUpdatedEvent)
                        }

                        // 更新进度
                        wm.reportDownloadProgress(
                            htBookId,
                            htBookName,
                            bookCover,
                            totalChapters,
                            downloadedChapters,
                            cachedChapters
                        )
                    }
                }
            }

            // 完成下载，刷新章节列表
            EventBus.getDefault().post(ChapterListUpdatedEvent)

            // 发送最终进度
            wm.reportDownloadProgress(
                htBookId, htBookName, bookCover, totalChapters, downloadedChapters, cachedChapters
            )

            return Result.success()

        } catch (e: Throwable) {
            // Cancellation is rethrown so the worker's coroutine stops; any other error is printed
            // and ends in failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        return Result.failure()
    }
}
