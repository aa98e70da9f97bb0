/*
 * Deletes the history of each book selectByLastRead returns (none if null), then always calls
 * loadConfig(false).
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.database

suspend fun MainViewModel.ClearReadHistoryContinuation() {
    val list = database.bookDao.selectByLastRead()
    list?.forEach { book ->
        database.bookDao.deleteHisByBookId(book.id)
    }
    loadConfig(false)
}
