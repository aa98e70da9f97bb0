/*
 * A singleton on the main scope that fetches chapter text; book, chapter list, index and callback
 * are read from ReaderState on every access rather than stored. downloadContent runs on the IO
 * dispatcher and passes anything thrown, together with the same result callback, to
 * handleChapterDownloadError.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * 章节正文的获取：缓存或网络，结果交给回调。书、章节和界面都取自 ReaderState。
 */
object BookReader : CoroutineScope by MainScope() {

    /** 正在下载的章节 remoteId，避免同一章并发下载 */
    val downloadingIds: MutableSet<String> = Collections.synchronizedSet(hashSetOf())

    val book: Book? get() = ReaderState.book

    val chapterList: List<Chapter2>? get() = ReaderState.chapterList

    val chapterIndex: Int get() = ReaderState.chapterIndex

    val callBack: ReadContainer? get() = ReaderState.container

    fun downloadContent(
        bookId: String,
        chapters: List<Chapter2>,
        indexes: List<Int>,
        result: ((List<String>, Boolean) -> Unit)?
    ) {
        // result may be null and is forwarded as it is to both the download and the error path.
        launch(Dispatchers.IO) {
            try {
                downloadChapters(bookId, indexes, chapters, result)
            } catch (e: Throwable) {
                handleChapterDownloadError(e, result)
            }
        }
    }
}
