package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.RecPeople

/**
 * One page of a tag's books (GET /tag/book), with the number of books the tag has.
 */
data class BooksResponse(
    val total: Int = 0,
    val books: List<RecPeople>? = null
)
