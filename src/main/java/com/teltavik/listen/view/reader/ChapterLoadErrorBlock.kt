/*
 * One shared instance that forwards the scope and the thrown error to emptyError.
 */
package com.teltavik.listen.view.reader

import kotlinx.coroutines.CoroutineScope

/**
 * 排版出错时的处理：交给 emptyError，忽略异常。
 */
object ChapterLoadErrorBlock : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        emptyError(scope, e)
    }
}
