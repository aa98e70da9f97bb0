/*
 * Handles a loaded chapter list for the book being listened to. HearBookUpdateCoroutine captures
 * the book and flags, then passes the (chapters, haveNet) pair it receives to the extension. The
 * extension decides whether to publish the chapters.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal fun ListenChapterLoader.hearBookUpdateCoroutine(hearBook: Book, isRefresh: Boolean, tingShuTo: Boolean, pair: Pair<List<Chapter2>, Boolean>){
    val (cacheChapters, haveNet) = pair
    // A book with a null or empty name clears the text instead of posting chapters.
    if (hearBook.book_name.isNullOrEmpty()) {
        textLiveData.postValue("")
        return
    }

    // Example: haveNet=true, isRefresh=true and autoPlay=false returns with nothing posted. When
    // haveNet is false, this check always lets the post happen.
    if(haveNet && isRefresh && !TtsPlaybackManager.autoPlay){
        return
    }

    // tingShuTo travels with the chapters so observers get both together.
    bookLiveData.postValue(Pair(cacheChapters, tingShuTo))
}

/**
 * Success listener of ChapterListLoader: hands the loaded pair to [hearBookUpdateCoroutine].
 */
class HearBookUpdateCoroutine(
    private val hearBook: Book,
    private val loader: ListenChapterLoader,
    private val isRefresh: Boolean,
    private val tingShuTo: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope, Any?) -> Unit {
    /**
     * The cast is unchecked, so wrong element types fail only when the chapters are used.
     */
    override suspend fun invoke(scope: CoroutineScope, pair: Any?) {
        @Suppress("UNCHECKED_CAST")
        loader.hearBookUpdateCoroutine(hearBook, isRefresh, tingShuTo, pair as Pair<List<Chapter2>, Boolean>)
    }
}
