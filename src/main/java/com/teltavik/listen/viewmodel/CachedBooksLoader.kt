/*
 * Lists books that have a cache, paired with their cachedSize, and posts the list to
 * noticeLiveData.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.database

suspend fun MainViewModel.CachedBooksLoader() {
    val books = database
        .bookDao
        .selectAllWithDelete()
        .filter { it.hasCache() }
    val pairArr = ArrayList<Pair<Book, Int>>()
    for (book in books) {
        pairArr.add(book to book.cachedSize())
    }
    // postValue works off the main thread; an empty list is posted when nothing is cached.
    noticeLiveData.postValue(pairArr)
}
