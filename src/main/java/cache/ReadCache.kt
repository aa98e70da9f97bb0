/*
 * Passes one object between pages through the single ht_book_id slot.
 */
package cache

import com.teltavik.listen.data.entities.Book

/**
 * 打开阅读页或播放前交给目标页面的书（Intent 不带书）：ht_book_id 存 Book 或 RecPeople。
 */
object ReadCache {
    val map = hashMapOf<String, Any>()

    fun putBook(book: Book) {
        map["ht_book_id"] = book
    }

    fun put(data: Any) {
        map["ht_book_id"] = data
    }

    /**
     * Null when the slot is empty or holds something other than a Book.
     */
    fun getBook(): Book? = map["ht_book_id"] as? Book
}
