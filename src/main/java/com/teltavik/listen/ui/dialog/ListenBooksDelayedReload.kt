/*
 * Suspends 500 milliseconds in the caller's coroutine, then calls showCacheErrorDialog on
 * ListenBooksDialog.
 */
package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.delay

/**
 * 延迟一定时间加载信息失败的弹窗
 */
class ListenBooksDelayedReload(
    private val dialog: ListenBooksDialog,
) {
    suspend fun run() {
        delay(500)
        dialog.showCacheErrorDialog()
    }
}
