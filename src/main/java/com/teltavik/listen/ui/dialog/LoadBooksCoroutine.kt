/*
 * Loads the current book by running ListenBooksLoadCurrentBook on the IO dispatcher, and returns a
 * Result in which any thrown exception becomes a failure instead of propagating to the caller.
 */
package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBooksCoroutine (private val dialog: ListenBooksDialog) {


    suspend operator fun invoke(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) { ListenBooksLoadCurrentBook(dialog).run() }
    }
}
