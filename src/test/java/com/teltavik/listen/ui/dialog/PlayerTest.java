package com.teltavik.listen.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.ui.BookDetailActivity;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.util.bookaudio.GlobleHearUtil;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.viewmodel.LoadSuccess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Play now on a book never opened opens the player on it, its play button pauses and resumes the reading, and its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private ServiceController<BookAudioService> service;

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void playOpensThePlayerAndPauses() {
        AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.pump(1000);
        AppConfig.INSTANCE.setLanguage("zh_cn");
        // a book never opened: its chapters are stored by the read-aloud service after the player opens
        BookDetailActivity detail = AppRun.launch(BookDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("id", "b1001"));
        for (int i = 0; i < 20 && !(detail.getViewModel().getResultLiveData().getValue() instanceof LoadSuccess); i++) {
            AppRun.pump(200);
        }
        detail.getBinding().playButton.performClick();
        ListenBooksDialog dialog = GlobleHearUtil.getInstance().dialog;
        // until speech plays: autoPlay is the pause state the play button reads
        for (int i = 0; i < 30 && (TtsPlaybackManager.autoPlay || !Integer.valueOf(R.drawable.icon_dialog_suspend).equals(dialog.getBinding().playBtn.getTag())); i++) {
            deliver();
            AppRun.pump(500);
        }
        assertEquals("青石剑", dialog.getBinding().bookTitle.getText().toString());
        assertEquals(R.drawable.icon_dialog_suspend, dialog.getBinding().playBtn.getTag());
        assertTrue(dialog.m());
        assertTrue(AppRun.texts(dialog).contains("第一章 山脚的铁匠铺"));
        assertNotNull(dialog.getChapterListDialog());
        // shown, the player stamps the book as read: Recent play lists it
        assertEquals("b1001", AppDatabaseKt.getDatabase().getBookDao().selectByLastRead().get(0).getId());

        dialog.getBinding().playBtn.performClick();
        deliver();
        AppRun.pump(1000);
        assertTrue(TtsPlaybackManager.paused);
        assertEquals(R.drawable.icon_dialog_play, dialog.getBinding().playBtn.getTag());

        dialog.getBinding().playBtn.performClick();
        deliver();
        AppRun.pump(1000);
        assertFalse(TtsPlaybackManager.paused);

        dialog.getBinding().backBtn.performClick(); // not on the shelf: the add prompt, then no
        AppRun.pump(300);
        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.cancel).performClick();
        AppRun.pump(300);
        assertFalse(dialog.m());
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
