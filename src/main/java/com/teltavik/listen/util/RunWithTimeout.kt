/*
 * Applies withTimeout only for positive limits; a zero or negative timeMillis runs the block with
 * no limit.
 */
package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

suspend fun <T> CoroutineScope.RunWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    return if (timeMillis > 0) {
        withTimeout(timeMillis) {
            RunBlock(block)
        }
    } else {
        block()
    }
}
