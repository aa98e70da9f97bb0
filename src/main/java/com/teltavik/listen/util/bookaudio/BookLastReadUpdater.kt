package com.teltavik.listen.util.bookaudio

import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Writes the listened book back to its row, off the main thread: the chapter, its code, the hear
 * position and the sync flag that TtsPlaybackManager changed.
 */
class BookLastReadUpdater(
    private val book: Book,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            database.bookDao.update(book)
        }
    }
}
