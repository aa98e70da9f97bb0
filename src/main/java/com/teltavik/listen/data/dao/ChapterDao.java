/*
 * Reads and writes book_chapter rows for each book_id. selectContentUrl builds full_content_url by
 * joining the owning book's chapter_url from book_detail with each row's url_id. If the book row
 * is missing, the subquery yields NULL and so does full_content_url.
 */
package com.teltavik.listen.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.teltavik.listen.data.entities.Chapter;

import java.util.List;

@Dao
public interface ChapterDao {

    @Query("\n            select * from book_chapter \n        ")
    List<Chapter> selectAll();

    /**
     * There is no order clause, so rows come back in no set order; getChaptersByIdASC returns them
     * sorted by book_index.
     */
    @Query("\n            select * from book_chapter where book_id = :bookId \n        ")
    List<Chapter> selectByBookId(String bookId);

    /**
     * For example, chapter_url "a/" with url_id 7 gives full_content_url "a/7", and only rows
     * whose url_id is in the list are returned.
     */
    @Query("\n            select *,\n            ((select chapter_url from book_detail where id = :bookId) || url_id ) as full_content_url \n            from book_chapter \n            where book_id = :bookId \n            and url_id in (:urlId)\n        ")
    List<Chapter> selectContentUrl(String bookId, List<Integer> urlId);

    /**
     * Chapters whose key already exists replace the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Chapter> bookChapters);

    @Update
    void update(List<Chapter> bookChapters);

    @Delete
    void delete(List<Chapter> bookChapters);
    @Query("\n            delete from book_chapter where book_id = :bookId\n        ")
    void deleteByBookId(String bookId);
    @Query("SELECT * FROM book_chapter WHERE book_id = :bookId ORDER BY book_index ASC")
    List<Chapter> getChaptersByIdASC(String bookId);

}
