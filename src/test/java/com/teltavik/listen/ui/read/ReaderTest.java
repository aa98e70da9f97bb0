/*
 * Inserts a shelved book, puts it in ReadCache, launches ReadActivity with no extras and pumps
 * until ReaderState has a current chapter. The current page's text is read through the ReadView's
 * page source. A tap near the right edge is then sent, and the page text is compared again along
 * with ReaderState's chapter position and index.
 */
package com.teltavik.listen.ui.read;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.nb13.ht.ui.book.read.page.ReadView;
import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.view.reader.ReaderState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cache.ReadCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The reader: a book from the shelf opens, its chapter list and first chapter come from
 * the stand-in server, the text is laid out into pages, and a tap on the right turns the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReaderTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void opensBookLaysOutPagesAndTurns() {
        AppRun.startup();
        Book book = new Book();
        book.setId("b1001");
        book.setBook_name("青石剑");
        book.setAdd_book_shelf_time(System.currentTimeMillis());
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        // The launch intent carries no book, so this cached book is the one the reader is expected
        // to open.
        ReadCache.INSTANCE.putBook(book);

        ReadActivity activity = AppRun.launch(ReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class));
        // ReaderState is a shared singleton, and a null current chapter means the first chapter
        // has not been loaded yet.
        for (int i = 0; i < 20 && ReaderState.INSTANCE.getCurChapter() == null; i++) {
            AppRun.pump(500);
        }
        assertNotNull(ReaderState.INSTANCE.getCurChapter());
        assertEquals(0, ReaderState.chapterIndex);
        ReadView readView = activity.binding.readView;
        String firstPage = readView.getCurPage().getPageSource().getContentView().getTextPage().getText();
        assertTrue(firstPage.length() > 0);

        // The tap lands at 90% of the width and half the height, which for a view 1000 px wide and
        // 1600 px high is (900, 800).
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        AppRun.pump(1000);
        String shown = readView.getCurPage().getPageSource().getContentView().getTextPage().getText();
        // A page turn shows either as a later position in the same chapter or, for a chapter with
        // a single page, as a move to chapter 1.
        assertTrue(ReaderState.chapterPos > 0 || ReaderState.chapterIndex == 1);
        assertTrue(!shown.equals(firstPage));
    }

    /**
     * DOWN and UP at the same point 50 ms apart form a short tap with no movement.
     */
    private static void tap(ReadView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
