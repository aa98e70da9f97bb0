/*
 * Maps a Book to its id, in the shape of joinToString's transform parameter.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Book

object BookIdMapper : (Book) -> CharSequence {
    override fun invoke(it: Book): CharSequence = it.id
}
