/*
 * Exercises the chapter download path end to end. A book row is inserted and its chapter list is
 * loaded into the database through the listen chapter loader. CacheBookService is then started for
 * a range of one chapter. The test polls WorkManager's unique work, named after the book id, until
 * it finishes, and checks that only the chapter inside the range became cached. AppRun.server()
 * runs once for the class before the test.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.service.CacheBookService;
import com.teltavik.listen.viewmodel.ChapterListLoaderKt;
import com.teltavik.listen.viewmodel.ListenChapterLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The download service's worker fetches the chosen chapters' texts, stores them and reports its counts. */
@RunWith(RobolectricTestRunner.class)
public class ChapterDownloadJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void workerStoresTheChosenChapterTexts() throws Exception {
        AppRun.startup();
        Book book = new Book();
        book.setId("b1003");
        book.setBook_name("b1003");
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        // runBlocking makes the suspending getChapterList finish before the query below, so the
        // chapter rows exist when they are counted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ChapterListLoaderKt.getChapterList(new ListenChapterLoader(), new HearBean("b1003", book, null), book, cont));
        List<Chapter2> chapters = AppDatabaseKt.getDatabase().getChapter2Dao().queryByBookId("b1003");
        // At least two chapters are needed so the last assertion has a chapter outside the range
        // to check.
        assertTrue(chapters.size() > 1);

        // start_index and end_index are both 0, so the range is only the first chapter; the id and
        // name extras match the inserted row.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CacheBookService.class).setAction("start")
                .putExtra("ht_book_id", "b1003").putExtra("ht_book_name", "b1003")
                .putExtra("start_index", 0).putExtra("end_index", 0);
        // Robolectric builds the service, runs its onCreate and then onStartCommand with flags 0
        // and startId 1.
        Robolectric.buildService(CacheBookService.class, start).create().startCommand(0, 1);
        WorkInfo info = null;
        // Polls at most 50 times and stops once the work reports a finished state; if the work
        // never shows up, info stays null and the assertion below throws.
        for (int i = 0; i < 50 && (info == null || !info.getState().isFinished()); i++) {
            AppRun.pump(200);
            // The unique work name looked up is the book id, so this finds the job the service
            // enqueued for b1003.
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("b1003").get();
            info = infos.isEmpty() ? null : infos.get(0);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        chapters = AppDatabaseKt.getDatabase().getChapter2Dao().queryByBookId("b1003");
        assertTrue(chapters.get(0).isCached());
        assertFalse(chapters.get(1).isCached());
    }
}
