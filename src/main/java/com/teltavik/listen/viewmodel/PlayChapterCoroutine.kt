package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.bean.HearBean
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.util.Coroutine
import com.teltavik.listen.util.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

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
    val block = ChapterContentCallback(
        chapterIndex,
        currChapter,
        chapterList,
        model,
        fromClick,
        resetHearPos,
        tingShuTo
    )
    // Loads the chapter on the IO dispatcher; failures are reported to the same callback
    val task = Coroutine.async(
        context = Dispatchers.IO,
        block = ChapterFetchTask(bookId, indexList, chapterList, block)
    )
    task.errorCallback = ErrorCallback(null, ChapterFetchErrorHandler(block))
}
