/*
 * A suspend error handler that only prints the throwable's stack trace.
 */
package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.CoroutineScope

val ErrorHandlingCoroutine: suspend CoroutineScope.(Throwable) -> Unit = { throwable ->
    throwable.run {
        printStackTrace()
    }
}
