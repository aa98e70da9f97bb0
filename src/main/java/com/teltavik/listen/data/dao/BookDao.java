/*
 * Reads and writes book_detail rows, which carry two soft-delete flags. The `delete` flag hides a
 * book from the shelf queries, and delete_his hides it from reading history. A book is on the
 * shelf when add_book_shelf_time is above 0. deleteByBookId removes a row for good only once both
 * flags are 1, so a row survives while either the shelf or the history still shows it.
 */
package com.teltavik.listen.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.teltavik.listen.data.entities.Book;

import java.util.List;

@Dao
public interface BookDao {


    /**
     * Uses the same filter as selectBookShelfCount, so the count always equals the size of this
     * list.
     */
    @Query("\n            select * from book_detail where add_book_shelf_time > 0 and `delete` = 0\n        ")
    List<Book> selectAll();

    @Query("\n            select count(*) from book_detail where add_book_shelf_time > 0 and `delete` = 0\n        ")
    int selectBookShelfCount();


    @Query("\n            select * from book_detail where id = :id and `delete` = 0\n        ")
    Book selectById(String id);

    @Query("\n            select * from book_detail where id = :id\n        ")
    Book selectByIdInDel(String id);

    /**
     * Returns the ten shelf books with the smallest last_read_time, oldest first.
     */
    @Query("\n            select * from book_detail \n                     where add_book_shelf_time > 0 and `delete` = 0 \n                     order by last_read_time  asc \n                     limit 10\n        ")
    List<Book> selectEarliestTime();

    @Query("\n            select * from book_detail\n        ")
    List<Book> selectAllWithDelete();

    /**
     * History ignores the shelf and the `delete` flag; it keeps the newest 30 rows that have a
     * last_read_time above 0 and are not hidden by delete_his.
     */
    @Query("\n            select * from book_detail \n                     where `delete_his` = 0 and last_read_time > 0\n                     order by last_read_time desc \n                     limit 30\n        ")
    List<Book> selectByLastRead();

    @Query("\n            update book_detail \n            set delete_his = 1\n            where id = :id\n        ")
    void deleteHisByBookId(String id);

    /**
     * Does nothing unless both flags are already 1; deleteHisByBookId sets delete_his.
     */
    @Query("\n            delete from book_detail \n            where id = :id and `delete` = 1 and delete_his = 1\n        ")
    void deleteByBookId(String id);

    /**
     * Inserting a book whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book... books);

    @Update
    void update(Book... books);

    @Delete
    void delete(Book... books);

    @Query("UPDATE book_detail SET last_read_time = :newLastReadTime WHERE id = :bookId")
    void updateLastReadTime(String bookId, long newLastReadTime);


}
