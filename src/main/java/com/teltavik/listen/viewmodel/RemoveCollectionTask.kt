package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block that takes the given books off the shelf and reloads the lists.
 */
class RemoveCollectionTask(
    private val books: List<Book>,
    private val model: MainViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.RemoveFromShelfContinuation(books)
    }
}
