/*
 * Inserts a book, hands it to TtsPlaybackManager and sets the speech speed and language. It then
 * starts BookAudioService through a ServiceController with a start intent. The test pumps until
 * the stored last read chapter reaches 1. It then checks the captions events gathered from
 * EventBus, their joined text, the saved chapter and the foreground notification.
 */
package com.teltavik.listen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import event.CallStatusEvent;

/**
 * A start command to the read-aloud service loads the book from the stand-in server,
 * speaks its chapter through the speech stand-in with captions, then goes on to the next chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class BookAudioServiceTest {
    /**
     * Holds every CallStatusEvent posted while this test is registered, in order; captions are
     * filtered out only after the run.
     */
    private final List<CallStatusEvent> events = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Subscribe
    public void onEvent(CallStatusEvent event) {
        events.add(event);
    }

    /**
     * Unregisters after each test so this instance stops getting events from the shared default
     * bus.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void startSpeaksTheChapterAndMovesToTheNext() {
        AppRun.startup();
        Book book = new Book();
        book.setId("b1001");
        book.setBook_name("青石剑");
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        // The book is set on the playback manager before the service starts, because the start
        // intent names no book.
        TtsPlaybackManager.startBook(book, null, false);
        AppConfig.INSTANCE.setTtsSyntheticSpeechSpeed("100");
        AppConfig.INSTANCE.setLanguage("zh_cn");
        // Registering before the service starts means the first captions are not missed.
        EventBus.getDefault().register(this);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), BookAudioService.class).setAction("start");
        ServiceController<BookAudioService> service =
                Robolectric.buildService(BookAudioService.class, start).create().startCommand(0, 1);
        // Waits at most 60 rounds of pump(1000) for the stored last read chapter to reach 1, which
        // marks the move to the next chapter.
        for (int i = 0; i < 60 && AppDatabaseKt.getDatabase().getBookDao().selectById("b1001").getLast_read_chapter() < 1; i++) {
            AppRun.pump(1000);
        }

        List<String> captions = new ArrayList<>();
        for (CallStatusEvent event : events) {
            if ("captions".equals(event.getAction())) {
                captions.add(event.getText());
            }
        }
        // More than one caption means the text was spoken in several parts; joining them lets the
        // phrase be found even if it was split across parts.
        assertTrue(captions.toString(), captions.size() > 1);
        assertTrue(captions.toString(), String.join("", captions).contains("老铁匠"));
        assertEquals(1, AppDatabaseKt.getDatabase().getBookDao().selectById("b1001").getLast_read_chapter());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }
}
