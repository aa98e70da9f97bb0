/*
 * Loads one chapter's content on Dispatchers.IO and hands the resulting strings to the loader's
 * chapterContentCallback. PlayChapterCoroutine wraps the chapter index in a one-item list and runs
 * ChapterDownloadTask through Coroutine.async. Errors go to requestErrorHandler with the same
 * callback. ChapterContentDownload is a suspend function object that passes its constructor values
 * straight into PlayChapterCoroutine.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.bean.HearBean
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.util.Coroutine
import com.teltavik.listen.util.onError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

internal val PlayChapterCoroutine: suspend CoroutineScope.(
    ListenChapterLoader,
    HearBean?,
    List<Chapter2>,
    Int,
    Int,
    Boolean,
    Boolean,
    Boolean
) -> Unit = { model, hear, chapterList, chapterIndex, currChapter, fromClick, resetHearPos, tingShuTo ->
    val bookId = hear?.bookId ?: ""
    val indexList = listOf(chapterIndex)
    val block: (List<String>) -> Unit = { list ->
        model.chapterContentCallback(
            chapterIndex,
            currChapter,
            chapterList,
            fromClick,
            resetHearPos,
            tingShuTo,
            list
        )
    }
    // Loads the chapter on the IO dispatcher; failures are reported to the same callback
    val task = Coroutine.async(
        context = Dispatchers.IO,
        block = { ChapterDownloadTask(bookId, indexList, chapterList, block) }
    )
    task.onError { requestErrorHandler(block, it) }
}

/**
 * Launch block of [PlayChapterCoroutine] for ListenChapterLoader.loadChapterContent.
 */
class ChapterContentDownload(
    private val loader: ListenChapterLoader,
    private val hear: HearBean?,
    private val chapters: List<Chapter2>,
    private val index: Int,
    private val targetIndex: Int,
    private val showError: Boolean,
    private val resetPosition: Boolean,
    private val autoPlay: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Values go over positionally, so the order of the constructor parameters must match the
     * lambda's parameter order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PlayChapterCoroutine(scope, loader, hear, chapters, index, targetIndex, showError, resetPosition, autoPlay)
    }
}
