/*
 * Shows the collected-books list. The adapter gets the new list and is fully redrawn. The loading
 * view then shows the no-collected-book message for an empty list, or hides for a non-empty one.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.util.ClassNameParts

class MyCollectionListObserver(private val fragment: MyCollectionFragment) : (List<Book>) -> Unit {
    override fun invoke(books: List<Book>) {
        fragment.adapter.books = books
        // notifyDataSetChanged rebinds every row, because no per-item difference is computed.
        fragment.adapter.notifyDataSetChanged()
        if (books.isEmpty()) {
            fragment.binding.loading.showEmpty(fragment.getString(R.string.no_collected_book))
        } else {
            fragment.binding.loading.hide()
        }
        // Reads each book's name and last chapter; the mapped result is not used
        books.map {
            ClassNameParts.classNames
            it.book_name
            it.last_read_chapter
            Unit
        }
    }
}
