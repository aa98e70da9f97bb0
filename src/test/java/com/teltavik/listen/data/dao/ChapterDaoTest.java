/*
 * Runs the chapter DAO against a fresh in-memory Room database for each test, opened before it and
 * closed after it. Book b1 is stored with a chapter_url, its three chapters are inserted out of
 * order, and one chapter of book b2 is added. The test then checks the joined content URLs, the
 * ascending order of b1's chapters, and that deleting b1's chapters leaves b2's.
 */
package com.teltavik.listen.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.teltavik.listen.data.AppDatabase;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The legacy chapter table: the content URL query joins the book's chapter_url to each asked-for
 * chapter, and a book's chapters read back in index order and go with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChapterDaoTest {
    /**
     * Rebuilt for each test, so no rows carry over between tests.
     */
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the test call the DAO directly on the test thread; without
        // it Room rejects main-thread queries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The file name is <bookId>-<urlId>, for example b1-30, so each of the four chapters below
     * gets a different one.
     */
    private static Chapter chapter(String bookId, int urlId, int index) {
        Chapter chapter = new Chapter();
        chapter.setFile_name(bookId + "-" + urlId);
        chapter.setUrl_id(urlId);
        chapter.setTitle("chapter " + index);
        chapter.setBook_index(index);
        chapter.setBook_id(bookId);
        return chapter;
    }

    @Test
    public void contentUrlsJoinTheBookUrlAndChaptersGoWithTheirBook() {
        Book book = new Book();
        book.setId("b1");
        book.setChapter_url("https://host/b1/");
        db.getBookDao().insert(book);
        // b1's url ids are inserted as 30, 10, 20, so the order check cannot pass by insertion
        // order alone; b2 also has url id 10, so the URL query is shown to keep to one book.
        List<Chapter> chapters = new ArrayList<>(Arrays.asList(
                chapter("b1", 30, 2), chapter("b1", 10, 0), chapter("b1", 20, 1), chapter("b2", 10, 0)));
        db.getChapterDao().insert(chapters);

        List<String> urls = new ArrayList<>();
        for (Chapter found : db.getChapterDao().selectContentUrl("b1", Arrays.asList(10, 30))) {
            urls.add(found.getFull_content_url());
        }
        // Sorted because the row order of this query is not what is being tested.
        urls.sort(null);
        assertEquals(Arrays.asList("https://host/b1/10", "https://host/b1/30"), urls);

        List<Integer> order = new ArrayList<>();
        // In this data the url ids and book_index values rise together, so the expected result is
        // 10, 20, 30.
        for (Chapter found : db.getChapterDao().getChaptersByIdASC("b1")) {
            order.add(found.getUrl_id());
        }
        assertEquals(Arrays.asList(10, 20, 30), order);

        db.getChapterDao().deleteByBookId("b1");
        assertTrue(db.getChapterDao().selectByBookId("b1").isEmpty());
        // Only b2's chapter is left.
        assertEquals(1, db.getChapterDao().selectAll().size());
    }
}
