package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block that deletes one downloaded book's cached chapters and reloads the downloaded list.
 */
class DeleteDownloadedBookTask(
    private val book: Book,
    private val model: MainViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.RemoveBookCacheTask(book)
    }
}
