/*
 * Calls changeBookShelf(-1L) on each selected book, then loadConfig(false) once afterwards.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book

suspend fun MainViewModel.RemoveFromShelfContinuation(selectedBooks: List<Book>) {
    selectedBooks.forEach {
        it.changeBookShelf(-1L)
    }
    loadConfig(false)
}
