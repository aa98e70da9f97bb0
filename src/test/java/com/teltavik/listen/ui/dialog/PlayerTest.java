package com.teltavik.listen.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.util.bookaudio.GlobleHearUtil;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

/** Job 14: playing a book opens the player on it, and its play button pauses and resumes the reading. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private ServiceController<BookAudioService> service;

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void playOpensThePlayerAndPauses() {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.pump(1000); // the main screen's own resume opens the player first
        AppConfig.INSTANCE.setLanguage("zh_cn");
        Book book = new Book();
        book.setId("b1001");
        book.setBook_name("青石剑");
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        // a shelf book has its chapter list stored; the player closes on a book with none
        Chapter2 first = new Chapter2();
        first.setRemoteId("1");
        first.setBook_id("b1001");
        first.setTitle("第一章 山脚的铁匠铺");
        first.setContent_url(System.getProperty("listen.host") + "/chapter/b1001/content");
        AppDatabaseKt.getDatabase().getChapter2Dao().insert("b1001", Collections.singletonList(first));
        GlobleHearUtil.getInstance().startPlayer(main, book, "book", true);
        ListenBooksDialog dialog = GlobleHearUtil.getInstance().dialog;
        for (int i = 0; i < 20 && !Integer.valueOf(R.drawable.icon_dialog_suspend).equals(dialog.getBinding().playBtn.getTag()); i++) {
            deliver();
            AppRun.pump(500);
        }
        assertEquals("青石剑", dialog.getBinding().bookTitle.getText().toString());
        assertEquals(R.drawable.icon_dialog_suspend, dialog.getBinding().playBtn.getTag());

        dialog.getBinding().playBtn.performClick();
        deliver();
        AppRun.pump(1000);
        assertTrue(TtsPlaybackManager.paused);
        assertEquals(R.drawable.icon_dialog_play, dialog.getBinding().playBtn.getTag());

        dialog.getBinding().playBtn.performClick();
        deliver();
        AppRun.pump(1000);
        assertFalse(TtsPlaybackManager.paused);
    }

    /** Hands the service intents the app started to the read-aloud service, as Android would. */
    private void deliver() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(BookAudioService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }
}
