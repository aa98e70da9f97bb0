/*
 * On failure, gives the callback an empty list, then prints the stack trace.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.requestErrorHandler(result: ((List<String>) -> Unit)?, e: Throwable) {
    result?.invoke(emptyList())
    e.printStackTrace()
}
