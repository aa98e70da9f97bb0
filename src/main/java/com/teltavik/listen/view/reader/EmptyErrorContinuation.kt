package com.teltavik.listen.view.reader

import kotlinx.coroutines.CoroutineScope

/** 空的协程错误处理：忽略异常。 */
internal val emptyError: suspend CoroutineScope.(Throwable) -> Unit = {
}
