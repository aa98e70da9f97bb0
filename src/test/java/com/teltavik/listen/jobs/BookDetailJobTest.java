/*
 * Tests the book detail job in two ways. The first drives BookDetailViewModel directly for b1001:
 * it pumps until the result is LoadSuccess, then clicks favourite twice and checks the stored row
 * and the toast after each click. The second launches BookDetailActivity for b1002 and presses
 * collectButton once the book has loaded. It expects a ReadActivity showing that book at chapter
 * index 0, with the book still off the shelf.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.BookDetailActivity;
import com.teltavik.listen.ui.read.ReadActivity;
import com.teltavik.listen.view.reader.ReaderState;
import com.teltavik.listen.viewmodel.BookDetailViewModel;
import com.teltavik.listen.viewmodel.LoadSuccess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cache.ReadCache;

/** The detail loads the book from the server; the favourite button puts it on the shelf and takes it off; Read now opens the reader. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailJobTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the server before the Application exists, as AppRun.server requires.
        AppRun.server();
    }

    @Test
    public void favouriteAddsTheLoadedBookToTheShelfAndRemovesIt() {
        // No activity is launched for this test, so startup is called by hand.
        AppRun.startup();
        Application app = RuntimeEnvironment.getApplication();
        BookDetailViewModel model = new BookDetailViewModel(app, "b1001");
        // Polls for at most 20 × 200 ms = 4 s of app time; the assertion after the loop fails if
        // the load never succeeds.
        for (int i = 0; i < 20 && !(model.getResultLiveData().getValue() instanceof LoadSuccess); i++) {
            AppRun.pump(200);
        }
        assertTrue(model.getResultLiveData().getValue() instanceof LoadSuccess);

        model.clickFavorite(app);
        AppRun.pump(100);
        // After the first click the book is stored with the server's name, on the shelf, with sync
        // 1.
        Book stored = AppDatabaseKt.getDatabase().getBookDao().selectById("b1001");
        assertEquals("青石劍", stored.getBook_name());
        assertTrue(stored.isInBookShelf());
        assertEquals(1, stored.getSync());
        assertEquals(app.getString(com.teltavik.listen.R.string.joined), ShadowToast.getTextOfLatestToast());

        // A second click on the same loaded book undoes the first.
        model.clickFavorite(app);
        AppRun.pump(100);
        // The check passes either when no row is found or when the row is off the shelf.
        Book off = AppDatabaseKt.getDatabase().getBookDao().selectByIdInDel("b1001");
        assertTrue(off == null || !off.isInBookShelf());
        assertEquals(app.getString(com.teltavik.listen.R.string.cancel_collect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readNowOpensTheReaderOnTheBookAndLeavesTheShelf() {
        BookDetailActivity detail = AppRun.launch(BookDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("id", "b1002"));
        // The same 4 s poll as above, on the activity's own view model.
        for (int i = 0; i < 20 && !(detail.getViewModel().getResultLiveData().getValue() instanceof LoadSuccess); i++) {
            AppRun.pump(200);
        }
        // This press is what starts the reader, which next() then builds.
        detail.getBinding().collectButton.performClick();
        Activity reader = AppRun.next();
        assertTrue(reader instanceof ReadActivity);
        assertEquals("b1002", ReadCache.INSTANCE.getBook().getId());
        // Waits for at most 20 × 500 ms = 10 s until the reader has a current chapter.
        for (int i = 0; i < 20 && ReaderState.INSTANCE.getCurChapter() == null; i++) {
            AppRun.pump(500);
        }
        assertEquals(0, ReaderState.chapterIndex); // never read: its first chapter
        Book stored = AppDatabaseKt.getDatabase().getBookDao().selectByIdInDel("b1002");
        // The book has a row after being read, but it is not on the shelf; a missing row would
        // throw here.
        assertFalse(stored.isInBookShelf());
    }
}
