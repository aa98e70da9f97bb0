/*
 * Checks the shelf sync round trip against the test server. This device's view of the book's
 * detail starts with no hasRead value. Adding the book to the shelf locally should clear its sync
 * flag and make the server report hasRead 0. Taking it off the shelf again should make hasRead 0
 * disappear. Progress is read through plain GETs on /book/detail with this device's id.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A shelf change enqueues SyncBookWm, whose POST /mark/update puts the book on the device's shelf on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShelfSyncJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void addingABookSyncsItToTheServerAndClearsItsFlag() throws Exception {
        AppRun.startup();
        String detail = System.getProperty("listen.host") + "/book/detail/b1002?dev_id=" + AppConfig.INSTANCE.deviceID();
        // Before the change, the detail has either hasRead null or no hasRead key at all.
        assertTrue(read(detail).contains("\"hasRead\":null") || !read(detail).contains("\"hasRead\""));

        Book book = new Book();
        book.setId("b1002");
        book.setBook_name("b1002");
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        // Passing the current time puts the book on the shelf, and the -1 below takes it off; this
        // call returns 0.
        assertEquals(0, book.changeBookShelf(System.currentTimeMillis()));

        // The sync flag returns to 0 once the upload is done, so polling it (at most 50 passes)
        // waits for the upload.
        for (int i = 0; i < 50 && AppDatabaseKt.getDatabase().getBookDao().selectById("b1002").getSync() != 0; i++) {
            AppRun.pump(200);
        }
        assertEquals(0, AppDatabaseKt.getDatabase().getBookDao().selectById("b1002").getSync());
        assertTrue(read(detail).contains("\"hasRead\":0"));

        book.changeBookShelf(-1L);
        // Polls the server itself, up to 50 passes, until hasRead 0 is gone.
        for (int i = 0; i < 50 && read(detail).contains("\"hasRead\":0"); i++) {
            AppRun.pump(200);
        }
        assertFalse(read(detail).contains("\"hasRead\":0"));
    }

    /**
     * Reads the whole response as UTF-8, and try-with-resources closes the stream.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
