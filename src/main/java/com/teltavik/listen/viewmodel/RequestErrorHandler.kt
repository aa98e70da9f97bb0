package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.requestErrorHandler(result: ((List<Book>) -> Unit)?, e: Throwable) {
    // Callers still receive a result, an empty list, whatever the failure.
    result?.invoke(emptyList())
    e.printStackTrace()
}
