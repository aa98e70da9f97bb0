/*
 * Suspends 500 milliseconds in the caller's coroutine, then calls showNoLineErrorDialog on
 * ListenBooksDialog.
 */
package com.teltavik.listen.ui.dialog

import kotlinx.coroutines.delay

/**
 * 延迟一定时间显示无线路错误的弹窗
 */
class ListenBooksDelayedRefresh(
    private val dialog: ListenBooksDialog,
) {
    suspend fun run() {
        delay(500)
        dialog.showNoLineErrorDialog()
    }
}
