/*
 * Seeds two books in the database and loads each one's chapter list. It then drives the download
 * service by hand: onCreate, then one start command per book, then AppRun.pump rounds until the
 * shadow reports that the service stopped itself or 150 rounds pass. Each book's work is looked up
 * as unique work named by the book id. The service's pending count is checked after one more long
 * pump.
 */
package com.teltavik.listen.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.service.CacheBookService;
import com.teltavik.listen.viewmodel.ChapterListLoaderKt;
import com.teltavik.listen.viewmodel.ListenChapterLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The download service counts each book's finished work once and stops itself when every listed book is done. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCountRulesTest {
    /**
     * Runs once before the tests of this class, so the test below runs after AppRun.server() has
     * returned.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void eachFinishedBookCountsOnceThenTheServiceStops() throws Exception {
        AppRun.startup();
        String[] ids = {"b1001", "b1003"};
        for (String id : ids) {
            Book book = new Book();
            book.setId(id);
            book.setBook_name(id);
            AppDatabaseKt.getDatabase().getBookDao().insert(book);
            // runBlocking waits for getChapterList to finish, so each book's chapter list is in
            // place before the service is asked to download it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    ChapterListLoaderKt.getChapterList(new ListenChapterLoader(), new HearBean(id, book, null), book, cont));
        }
        // As on a device, both start commands are handled before the service's polling loop runs.
        CacheBookService service = Robolectric.buildService(CacheBookService.class).get();
        service.onCreate();
        for (int i = 0; i < ids.length; i++) {
            // The start ids 1 and 2 come from the loop index. Both the start and end indexes are 0
            // for each book.
            service.onStartCommand(new Intent(service, CacheBookService.class).setAction("start")
                    .putExtra("ht_book_id", ids[i]).putExtra("ht_book_name", ids[i])
                    .putExtra("start_index", 0).putExtra("end_index", 0), 0, i + 1);
        }
        // Polls at most 150 rounds of pump(200) and leaves early once stopSelf has been called.
        for (int i = 0; i < 150 && !shadowOf(service).isStoppedBySelf(); i++) {
            AppRun.pump(200);
        }
        for (String id : ids) {
            // getWorkInfosForUniqueWork returns a future of a list, and get(0) takes its first
            // entry, so the assertion needs work enqueued under the book id.
            WorkInfo info = WorkManager.getInstance(service).getWorkInfosForUniqueWork(id).get().get(0);
            assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The long extra pump gives any late completion time to run, so a book's finished work
        // counted twice would push the count above 2.
        AppRun.pump(12000);
        assertEquals(2, service.pendingCount);
    }
}
