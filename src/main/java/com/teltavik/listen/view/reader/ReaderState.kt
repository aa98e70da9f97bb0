/*
 * Shared reading state, so the reading screen and the listening side see the same book, chapter
 * list and position. loadBook sets the position without layout; the jump and move methods change
 * chapterIndex, shift or drop the three laid-out chapters and call updatePages to copy the
 * position into the Book. loadContent marks each chapter index in loadingChapters before handing
 * it to loadChapter, and startDownload turns a chapter range into a CacheBookService intent.
 */
package com.teltavik.listen.view.reader

import android.app.Activity
import android.content.Intent
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.service.CacheBookService
import com.teltavik.listen.util.launchReadTask
import com.teltavik.listen.view.reader.entities.TextChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 阅读状态：当前书、章节列表、当前章节与阅读位置，以及排好版的前、当前、后三章。
 * 阅读界面（container）和听书都通过这里切换章节。
 */
object ReaderState : CoroutineScope by MainScope() {
    const val stateKey = "read_state"

    /** 当前打开的书 */
    @JvmField
    var currentBook: Book? = null

    var book: Book?
        get() = currentBook
        set(value) {
            currentBook = value
        }

    var chapterList: List<Chapter2> = emptyList()

    /** 当前章节下标 */
    @JvmField
    var chapterIndex = 0

    val curIndex: Int get() = chapterIndex

    /** 当前章节内已读到的字数 */
    @JvmField
    var chapterPos = 0

    var lastReadLength: Int
        get() = chapterPos
        set(value) {
            chapterPos = value
        }

    /** 最近一次保存到书里的章节 */
    @JvmField
    var lastReadChapter = 0

    /** 全书章节数 */
    val pageSize: Int get() = chapterList.size

    /**
     * The laid-out chapters around chapterIndex; null means not laid out yet, and clear sets all
     * three to null.
     */
    var curChapter: TextChapter? = null
    var prevChapter: TextChapter? = null
    var nextChapter: TextChapter? = null

    var container: ReadContainer? = null

    /** 当前书是否在书架上 */
    @JvmField
    var stateFlag = false

    /** 退出提示里选择了不加入书架 */
    @JvmField
    var exitFlag = false

    /** 下次退出时直接关闭，不再提示 */
    @JvmField
    var finishOnExit = false

    @JvmField
    var isListening = false

    private val states = hashMapOf<String, Boolean>()
    /**
     * Chapter indices whose loading has started; every access here is inside synchronized on this
     * list.
     */
    private val loadingChapters = arrayListOf<Int>()
    private var downloadBook: Book? = null
    private var downloadChapterList: List<Chapter2> = emptyList()

    /** 换书或章节列表时设置书和阅读位置，不加载正文 */
    @JvmStatic
    fun loadBook(book: Book, chapters: List<Chapter2>) {
        // Only a different book id drops the laid-out chapters and loading marks; reloading the
        // same book keeps them.
        if (currentBook?.id != book.id) {
            clear("")
        }
        currentBook = book
        chapterList = chapters
        stateFlag = book.isInBookShelf()
        // maxOf keeps the range valid for an empty list, where coerceIn(0, -1) would throw; for
        // example last_read_chapter 50 with 20 chapters gives 19, and with no chapters gives 0.
        chapterIndex = book.last_read_chapter.coerceIn(0, maxOf(chapters.size - 1, 0))
        chapterPos = book.chapter_pos
        lastReadChapter = chapterIndex
    }

    /** 听书打开一本书：阅读界面开着时同时加载正文 */
    @JvmStatic
    fun openBook(book: Book, chapters: List<Chapter2>) {
        loadBook(book, chapters)
        if (container != null) {
            loadContent(true)
        }
    }

    @JvmStatic
    fun setChapters(book: Book, chapters: List<Chapter2>) {
        loadBook(book, chapters)
    }

    @JvmStatic
    fun updateBookChapters(book: Book, chapters: List<Chapter2>) {
        // A list for another book is ignored, and chapterIndex is not re-clamped to the new list
        // size.
        if (currentBook?.id == book.id) {
            chapterList = chapters
        }
    }

    /** 章节列表重新加载前清掉排版结果 */
    @JvmStatic
    fun reset(tag: String) {
        clear(tag)
    }

    @JvmStatic
    fun clear(tag: String) {
        synchronized(loadingChapters) { loadingChapters.clear() }
        curChapter = null
        prevChapter = null
        nextChapter = null
    }

    @JvmStatic
    fun refresh(upContent: Boolean, tag: String) {
        if (upContent) {
            loadContent(false)
        }
    }

    @JvmStatic
    fun setListening(listening: Boolean) {
        isListening = listening
    }

    @JvmStatic
    fun setState(key: String, value: Boolean) {
        states[key] = value
    }

    @JvmStatic
    fun updateState(value: Boolean, key: String) {
        setState(key, value)
    }

    /** 加载当前章及前后章 */
    @JvmStatic
    fun loadContent(resetPageOffset: Boolean) {
        // Current chapter first, then next, then previous; only the current one resets the page
        // offset, and an index past either end is dropped by the range check in the overload.
        loadContent(chapterIndex, true, resetPageOffset)
        loadContent(chapterIndex + 1, true, false)
        loadContent(chapterIndex - 1, true, false)
    }

    /**
     * A chapter already being loaded is not requested again; the mark goes away once any chapter
     * has been laid out (cancelLoading) or the state is cleared.
     */
    fun loadContent(
        index: Int,
        upContent: Boolean,
        resetPageOffset: Boolean,
        fromAudio: Boolean = false,
        toLast: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        if (currentBook == null || index !in chapterList.indices) return
        // Check and add happen under one lock, so two callers cannot both start the same index.
        synchronized(loadingChapters) {
            if (index in loadingChapters) return
            loadingChapters.add(index)
        }
        loadChapter(index, upContent, resetPageOffset, fromAudio, toLast, success)
    }

    @JvmStatic
    fun cancelLoading(index: Any?) {
        synchronized(loadingChapters) {
            // Because index is Any?, remove takes it as a value: cancelLoading(5) drops the mark
            // for chapter 5, not the entry at position 5. Null drops every mark.
            if (index == null) loadingChapters.clear() else loadingChapters.remove(index)
        }
    }

    /** 目录里选章：从章首开始，toLast 时从章末开始 */
    fun jumpToChapter(index: Int, toLast: Boolean) {
        if (index !in chapterList.indices) return
        // The old neighbours are no longer adjacent, so their layout is dropped before the new
        // index is set.
        clear("")
        chapterIndex = index
        chapterPos = 0
        updatePages(true)
        loadContent(index, true, true, toLast, toLast) {
            container?.let { launchReadTask(it, 0, false) }
        }
        loadContent(index + 1, true, false)
        loadContent(index - 1, true, false)
    }

    /** 听书切章时让阅读跟上 */
    fun moveToChapter(index: Int, upContent: Boolean) {
        // Nothing to do when already on that chapter with its layout present.
        if (index == chapterIndex && curChapter != null) return
        if (index !in chapterList.indices) return
        clear("")
        chapterIndex = index
        chapterPos = 0
        updatePages(false)
        if (upContent && container != null) {
            loadContent(true)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun jumpToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (chapterIndex <= 0) return false
        // Read before the chapters shift, while prevChapter still holds the target chapter; if it
        // is not laid out the position falls back to 0. Example: pages of 500, 400 and 300
        // characters give 900, the start of the last page.
        chapterPos = if (toLast) prevChapter?.lastReadLength ?: 0 else 0
        chapterIndex--
        nextChapter = curChapter
        curChapter = prevChapter
        // The chapters shift one step: old current becomes next, old previous becomes current, and
        // the new previous is loaded below.
        prevChapter = null
        if (curChapter == null) {
            // the position of the last page is known only once the chapter is laid out
            loadContent(chapterIndex, upContent, false, toLast, toLast) {
                container?.let { launchReadTask(it, 0, false) }
            }
        } else if (upContent) {
            container?.let { launchReadTask(it, 0, false) }
        }
        loadContent(chapterIndex - 1, upContent, false)
        updatePages(true)
        return true
    }

    @JvmStatic
    fun jumpToNextChapter(upContent: Boolean): Boolean {
        // Also false for an empty list, since size - 1 is -1.
        if (chapterIndex >= chapterList.size - 1) return false
        chapterPos = 0
        chapterIndex++
        prevChapter = curChapter
        curChapter = nextChapter
        nextChapter = null
        if (curChapter == null) {
            loadContent(chapterIndex, upContent, false)
        } else if (upContent) {
            container?.let { launchReadTask(it, 0, false) }
        }
        loadContent(chapterIndex + 1, upContent, false)
        updatePages(true)
        return true
    }

    /** 记下阅读进度；persist 时写入数据库 */
    @JvmStatic
    fun updatePages(persist: Boolean) {
        lastReadChapter = chapterIndex
        val book = currentBook ?: return
        book.last_read_chapter = chapterIndex
        book.chapter_pos = chapterPos
        chapterList.getOrNull(chapterIndex)?.let { book.currentChapterCode = it.remoteId }
        book.last_read_time = System.currentTimeMillis()
        if (persist) {
            // The update runs later on the IO dispatcher with whatever values the same Book object
            // holds by then.
            launch(Dispatchers.IO) {
                database.bookDao.update(book)
            }
        }
    }

    /** 下一次 startDownload 下载这本书（听书用），否则下载当前书 */
    @JvmStatic
    fun setDownloadBook(book: Book, chapters: List<Chapter2>) {
        downloadBook = book
        downloadChapterList = chapters
    }

    /**
     * option 1, 2 and 3 download 30, 100 or all chapters, from the current chapter when
     * fromCurrent, else from the first one.
     */
    @JvmStatic
    fun startDownload(activity: Activity, option: Int, fromCurrent: Boolean) {
        val book = downloadBook ?: currentBook ?: return
        val chapters = if (downloadBook != null) downloadChapterList else chapterList
        // Cleared before the empty check, so the override applies to one call even when it returns
        // early.
        downloadBook = null
        if (chapters.isEmpty()) return
        // For the open book the live chapterIndex is used; another book uses its saved
        // last_read_chapter, clamped to its own list.
        val start = if (!fromCurrent) 0
        else if (book === currentBook) chapterIndex
        else book.last_read_chapter.coerceIn(0, chapters.size - 1)
        // Example: 200 chapters, start 180, option 2 gives 279, capped to 199; any option other
        // than 1 or 2 runs to the last chapter.
        val end = when (option) {
            1 -> start + 29
            2 -> start + 99
            else -> chapters.size - 1
        }.coerceAtMost(chapters.size - 1)
        val intent = Intent(activity, CacheBookService::class.java)
        intent.action = "start"
        intent.putExtra("ht_book_id", book.id)
        intent.putExtra("ht_book_name", book.book_name)
        intent.putExtra("start_index", start)
        intent.putExtra("end_index", end)
        intent.putExtra("book_cover", book.book_cover)
        activity.startService(intent)
    }
}
