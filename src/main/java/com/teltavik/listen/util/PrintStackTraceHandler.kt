package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope

/**
 * 用于处理异常并打印堆栈跟踪的对象实现 (suspend) (CoroutineScope, Throwable) -> Unit 函数。
 */
internal object PrintStackTraceHandler : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * 处理异常并打印其堆栈跟踪。
     *
     * @param e 要处理的异常。
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The scope is ignored, and the error is printed but not rethrown.
        e.printStackTrace()
    }

}
