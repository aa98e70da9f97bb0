/*
 * Reports a failed chapter download to the callback as an empty list with the error flag false.
 */
package com.teltavik.listen.view.reader

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.handleChapterDownloadError(
    e: Throwable,
    result: ((List<String>, Boolean) -> Unit)?,
) {
    result?.invoke(emptyList(), false)
}
