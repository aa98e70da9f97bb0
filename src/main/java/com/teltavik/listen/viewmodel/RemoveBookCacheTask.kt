/*
 * Clears a book's cache, then calls loadAd.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book

suspend fun MainViewModel.RemoveBookCacheTask(book: Book) {
    book.removeCache()
    // Runs only after removeCache returns.
    loadAd()
}
