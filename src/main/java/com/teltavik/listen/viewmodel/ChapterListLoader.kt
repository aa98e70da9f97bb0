/*
 * Builds a book's chapter list from the local chapter cache and a network fetch, and reports
 * whether the cached list was handed back unchanged. getChapterList reads the cache, calls
 * ChapterFetcher, and on a usable response rebuilds Chapter2 rows, updates ReaderState, writes the
 * chapters and book to the database, then posts an event. ChapterListLoader wraps that call as a
 * coroutine block.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.database
import com.teltavik.listen.data.bean.HearBean
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.exception.NoStackTrackException
import event.ChapterListUpdatedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import com.teltavik.listen.view.reader.ReaderState
import org.greenrobot.eventbus.EventBus
import kotlin.time.measureTime

/**
 * 章节列表获取
 */
suspend fun ListenChapterLoader.getChapterList(hear: HearBean?, hearBook: Book): Pair<MutableList<Chapter2>, Boolean> {
    val chapterList = mutableListOf<Chapter2>()
    // 读本地章节列表缓存
    chapterList.addAll(database.chapter2Dao.queryByBookId(hear?.bookId ?: "") ?: emptyList())
    // 本地有章节时带上目录缓存码
    val typeId = if (chapterList.isEmpty()) null else hearBook.categoryCacheCode
    // 从网络获取章节列表
    val bookId = hear?.bookId ?: ""
    // No request is made when hear or its bookId is missing; typeId stays null while the cache is
    // empty, so the cache code is sent only when there are local chapters to fall back on.
    val response = if (bookId.isEmpty()) null else coroutineScope { ChapterFetcher(bookId, typeId) }
    // 本地无章节且没有响应 => 直接失败
    if (response == null && chapterList.isEmpty()) {
        // Reached when no response came and the cache is empty; textLiveData gets an empty string
        // before the exception leaves the function.
        textLiveData.postValue("")
        throw NoStackTrackException(AppConfig.context.getString(R.string.error_get_chapter_list))
    }
    if (response != null) {
        // HTTP 304 => 本地已为最新
        if (response.code == 304) {
            // The boolean is true on every path that returns the cached list untouched.
            return Pair(chapterList, true)
        }
        // 出错或 data 为空, 若本地已有章节继续使用, 否则抛错
        if (response.code != 0 || response.data == null) {
            if (chapterList.isEmpty()) {
                throw NoStackTrackException(AppConfig.context.getString(R.string.error_get_chapter_list))
            }
            return Pair(chapterList, true)
        }
        // The new cache code is set on hearBook before chapterCon is checked, but it reaches the
        // database only on the path that writes new chapters.
        hearBook.categoryCacheCode = response.data!!.chapters_md5
        val chapterInfo = response.data!!.chapterCon
        // 解析为空, 若本地已有章节继续使用, 否则抛错
        if (chapterInfo.isEmpty()) {
            if (chapterList.isEmpty()) {
                throw NoStackTrackException(AppConfig.context.getString(R.string.error_get_chapter_list))
            }
            return Pair(chapterList, true)
        }
        // 新建 Chapter 数据表对象列表
        val networkChapterList = mutableListOf<Chapter2>()
        // book_index is the position in the response, so chapterCon[0] gets index 0; every row
        // gets the same content_url.
        chapterInfo.forEachIndexed { index, chapInfo ->
            networkChapterList.add(
                Chapter2(
                    remoteId = chapInfo.num,
                    title = chapInfo.tit,
                    book_index = index,
                    book_id = hearBook.id,
                    content_url = response.data!!.chapterUrl,
                    chapterHashCode = chapInfo.md5
                )
            )
        }
        // 使用网络列表替换本地列表
        chapterList.clear()
        chapterList.addAll(networkChapterList)
        hearBook?.let {
            it.chapter_num = chapterList.size
            ReaderState.updateBookChapters(it, chapterList)
            // 章节写库并计时
            measureTime {
                // Chapters are inserted before the book row with its new chapter_num and cache
                // code is updated, and the event is posted after both writes.
                database.chapter2Dao.insert(it.id, chapterList)
                database.bookDao.update(it)
            }
            EventBus.getDefault().post(ChapterListUpdatedEvent)
        }
    }
    // False also when no request was made but cached chapters exist.
    return Pair(chapterList, false)
}

/**
 * Launch block of [getChapterList] for ListenChapterLoader.loadBookInfo; its result is the pair.
 */
class ChapterListLoader(
    private val hear: HearBean?,
    private val hearBook: Book,
    private val loader: ListenChapterLoader,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Pair<MutableList<Chapter2>, Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Pair<MutableList<Chapter2>, Boolean> =
        loader.getChapterList(hear, hearBook)
}
