/*
 * Clears the chapter text when chapter list loading fails. ErrorClearCoroutine receives the error
 * as Any?, casts it to Throwable and passes it to the extension, which posts an empty string to
 * textLiveData.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal fun ListenChapterLoader.errorClearCoroutine(scope: CoroutineScope, throwable: Throwable){
    textLiveData.postValue("")
}

/**
 * Error listener of ChapterListLoader: hands the error to [errorClearCoroutine].
 */
class ErrorClearCoroutine(
    private val loader: ListenChapterLoader,
    completion: Continuation<*>?
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Any?) {
        // A null or non-Throwable argument makes this cast throw.
        loader.errorClearCoroutine(scope, throwable as Throwable)
    }
}
