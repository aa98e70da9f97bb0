/*
 * Loads the book's cover through the service's loadBitmap, passing the service itself and the
 * book's book_cover value.
 */
package com.teltavik.listen.service

import com.teltavik.listen.data.entities.Book

class HearBookCoverLoader(
    private val service: BookAudioService,
    private val hearBook: Book
) {

    suspend fun load() = service.loadBitmap(service, hearBook.book_cover)
}
