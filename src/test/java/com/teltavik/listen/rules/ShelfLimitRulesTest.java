/*
 * Fills the shelf through the DAO with 200 books whose shelf times are 1 to 200. It then inserts a
 * 201st book with shelf time 0 and tries to shelve it with changeBookShelf. The refusal is read
 * from the returned string resource, the stored row and the shelf count. Removing s0 with -1 then
 * makes room, and the same call succeeds.
 */
package com.teltavik.listen.rules;

import static org.junit.Assert.assertEquals;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.dao.BookDao;
import com.teltavik.listen.data.entities.Book;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shelf holds at most 200 books: the 201st is refused and left off; removing still works at the limit. */
@RunWith(RobolectricTestRunner.class)
public class ShelfLimitRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void theTwoHundredAndFirstBookIsRefused() {
        AppRun.startup();
        BookDao dao = AppDatabaseKt.getDatabase().getBookDao();
        for (int i = 0; i < 200; i++) {
            dao.insert(book("s" + i, 1L + i));
        }
        // With shelf time 0 this book is stored but not counted, as the count of 200 after the
        // refused call shows.
        Book extra = book("b1001", 0L);
        dao.insert(extra);
        assertEquals(R.string.book_shelf_max, extra.changeBookShelf(System.currentTimeMillis()));
        assertEquals(0L, dao.selectById("b1001").getAdd_book_shelf_time());
        assertEquals(200, dao.selectBookShelfCount());

        // 0 is the success result, in contrast to the string resource id returned on refusal.
        assertEquals(0, dao.selectById("s0").changeBookShelf(-1L));
        assertEquals(199, dao.selectBookShelfCount());
        assertEquals(0, extra.changeBookShelf(System.currentTimeMillis()));
        assertEquals(200, dao.selectBookShelfCount());
    }

    private static Book book(String id, long shelfTime) {
        Book book = new Book();
        book.setId(id);
        book.setBook_name(id);
        book.setAdd_book_shelf_time(shelfTime);
        return book;
    }
}
