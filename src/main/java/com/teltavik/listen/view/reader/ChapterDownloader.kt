/*
 * Gets the text of the chosen chapters of a book, reading cached ones from disk and fetching the
 * rest with a time-based token, then passes the texts to the callback. Each fetched chapter gets
 * its new hash stored in memory and in the database before its text is cached.
 * BookReader.downloadingIds marks fetches in progress, and each id added is removed in a finally
 * block, even when the request throws.
 */
package com.teltavik.listen.view.reader

import cache.ChapterCache
import com.drake.net.Get
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.ChapterContent
import common.DimensionUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadChapters(
    bookId: String,
    waitDownloadIndex: List<Int>?,
    bookChapterList: List<Chapter2>,
    result: ((List<String>, Boolean) -> Unit)?,
) {
    // Both checks throw before any work, so the callback is not called when the book is missing or
    // no indexes are given.
    val book = database.bookDao.selectByIdInDel(bookId)
        ?: throw Exception("book 书籍找不到")
    if (waitDownloadIndex.isNullOrEmpty()) {
        throw Exception("内容urlId为空")
    }
    // Chapters keep the order of bookChapterList, not of waitDownloadIndex, so contents follow
    // that order.
    val list = bookChapterList.filter { it.book_index in waitDownloadIndex }
    val cacheSize = list.size
    var nowCacheSize = 0
    var cachedCount = 0
    val contents = mutableListOf<String>()
    var containErr = false

    val nowStamp = System.currentTimeMillis()

    for (item in list) {
        if (item.isCached()) {
            val content = ChapterCache.readContent(item.getCacheFile())
            contents.add(content)
            cachedCount++

        } else {
            // Milliseconds divided by 10000 give a ten-second bucket, e.g. 1234567890123 becomes
            // 123456789 and t is 123456794; prefix is the second-to-last path segment, so "a/b/c"
            // gives "b".
            val nowStampS = (nowStamp / 10000).toInt()
            val t = nowStampS + 5
            val url = item.content_url.split("/")
            val prefix = url[url.size - 2]
            val headTkn =
                DimensionUtils.hash(item.chapterHashCode + t + prefix)
            // A chapter that is already being downloaded is skipped and reported as an error
            if (item.remoteId !in BookReader.downloadingIds) {
                BookReader.downloadingIds.add(item.remoteId)
                try {
                    val cacheLiveMutable =
                        Get<BaseResponse<ChapterContent>?>(
                            item.getRequestUrl(),
                            null,
                            RequestParamsConfigurer(nowStamp, headTkn)
                        ).await()
                    if (cacheLiveMutable != null && cacheLiveMutable.data != null) {
                        // Only codes 0 and 409 with non-empty text are accepted; any other
                        // response is dropped without setting containErr.
                        if ((cacheLiveMutable.code == 0 || cacheLiveMutable.code == 409)
                            && cacheLiveMutable.data.data.isNotEmpty()
                        ) {
                            val newCode = cacheLiveMutable.data.md5
                            val newVersion = cacheLiveMutable.data.chapters_md5
                            val oldVersion = book.categoryCacheCode
                            // Only a code 0 response whose chapters_md5 differs from the book's
                            // stored code and is not "0" asks for a chapter list refresh.
                            if (cacheLiveMutable.code == 0 && newVersion != oldVersion && newVersion != "0") {
                                LiveEventBus.get<Unit>("refresh_chapter_list")
                                    .post(Unit)
                            }
                            // The new hash is set before saving, so the cache file is keyed by it.
                            item.chapterHashCode = newCode
                            database.chapter2Dao.updateChapterCode(item.remoteId, newCode)
                            if (ChapterCache.saveContent(book.id, item.chapterHashCode, cacheLiveMutable.data.data)) {
                                nowCacheSize++
                                contents.add(cacheLiveMutable.data.data)
                            }

                        }
                    }
                } finally {
                    BookReader.downloadingIds.remove(item.remoteId)
                }
            } else {
                containErr = true
            }
        }
    }

    result?.invoke(contents, containErr)
}
