/*
 * Stores chapter2 rows grouped by book_id and returned in book_index order. The default
 * insert(bookId, list) joins deleteByBookId and insert(list), so a book's whole chapter set is
 * swapped in one step. updateChapterCode matches on remoteId rather than id, so it changes every
 * row that shares that remoteId, whatever its book.
 */
package com.teltavik.listen.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

@Dao
public interface Chapter2Dao {

    @Query("\n            select * from chapter2 where book_id = :bookId order by book_index asc\n        ")
    List<Chapter2> queryByBookId(String bookId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Chapter2> list);

    @Update
    void update(Chapter2 chapter);

    @Update
    void update(List<Chapter2> chapters);

    @Delete
    void delete(List<Chapter2> chapters);

    @Query("\n            delete from chapter2 where book_id = :bookId\n        ")
    void deleteByBookId(String bookId);

    /**
     * The hash is set on all rows with this remoteId, across every book_id.
     */
    @Query("update chapter2 set chapterHashCode = :chapterHashCode where remoteId = :remoteId")
    void updateChapterCode(String remoteId, String chapterHashCode);

    // Replaces all chapters of a book: removes the old rows, then inserts the new list
    @Transaction
    default void insert(String bookId, List<Chapter2> list) {
        // Both arguments are checked before any row is deleted.
        KotlinIntrinsics.checkNotNullParameter(bookId, "bookId");
        KotlinIntrinsics.checkNotNullParameter(list, "lists");
        // The delete must come first; otherwise old chapters missing from the new list would stay.
        // Because of @Transaction, a failing insert also undoes the delete.
        deleteByBookId(bookId);
        insert(list);
    }

}
