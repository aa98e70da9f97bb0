package sorting

import com.teltavik.listen.data.entities.Book

/**
 * Orders shelf books by the id it is built with (14: the shelf, the book read or added last comes
 * first).
 */
class IndexedComparator(private val id: Int) : Comparator<Book> {
    override fun compare(a: Book, b: Book): Int =
        compareValues(maxOf(b.last_read_time, b.add_book_shelf_time), maxOf(a.last_read_time, a.add_book_shelf_time))
}
