/*
 * Holds a book id and loads the matching Book and its Chapter2 list from the database. getBook
 * caches the first Book it finds but copies the locked flag on every call, and getChapterName
 * returns empty until a Book has been cached.
 */
package com.teltavik.listen.data.bean

import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.data.database

data class HearBean(
    var bookId: String,
    private var loadByHearBook: Book? = null,
    var loadByChapterList: List<Chapter2>? = null,
) {

    fun getBook(): Book {
        if (bookId != null) {
            database.bookDao.selectByIdInDel(bookId)?.let {
                if (loadByHearBook == null) {
                    loadByHearBook = it
                }
                loadByHearBook?.locked = it.locked
            }
        }
        // Throws if no Book has ever been found for bookId.
        return loadByHearBook!!
    }

    fun getChapterName():String{
        var result = ""
        if(loadByHearBook == null){
            return result
        }
        val listChapter = database.chapter2Dao
            .queryByBookId(loadByHearBook?.id ?: "")
        if(listChapter.isNullOrEmpty()){
            return result
        }
        if((loadByHearBook?.last_read_chapter ?: 0) >= listChapter.size){
            return result
        }

        // A last_read_chapter of -1 maps to the first chapter; with 3 chapters, a value of 2 gives
        // the third title and 3 returns empty at the check above.
        result = listChapter.get(if(loadByHearBook?.last_read_chapter == -1) {
            0
        } else {
            loadByHearBook?.last_read_chapter ?: 0
        })?.title ?: ""

        return result
    }

    fun load() {
        if (bookId.isEmpty()) {
            return
        }
        loadByChapterList = database.chapter2Dao.queryByBookId(bookId)
    }

    fun setBook(){
        if(loadByHearBook == null){
            database.bookDao.selectByIdInDel(bookId).let {
                loadByHearBook = it
            }
        }

    }
}
