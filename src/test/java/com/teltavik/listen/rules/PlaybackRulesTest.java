/*
 * Checks two player rules in one test on a launched MainActivity. First a book flagged as locked
 * is inserted and passed to startPlayer; the test expects the locked-book toast, no loaded bean
 * and no dialog. Then an unlocked book is started, and the audio service is built with a start
 * action. The service is pumped until it is neither paused nor loading, and then sent a
 * sleep_change command with 3000. The sleep_time events collected from EventBus must show a
 * falling remaining time, and the service must end paused with sSeconds at -1.
 */
package com.teltavik.listen.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.util.bookaudio.GlobleHearUtil;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import event.CallStatusEvent;

/** The locked-book gate in front of the player, and the sleep timer that pauses reading when it runs out. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRulesTest {
    /**
     * Holds the remaining values from sleep_time events in arrival order, filled only while this
     * test is registered on the default EventBus.
     */
    private final List<Integer> remaining = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Subscribe
    public void onEvent(CallStatusEvent event) {
        // Other actions on the same bus are ignored, so the list holds only timer ticks.
        if ("sleep_time".equals(event.getAction())) {
            remaining.add(event.getProgress());
        }
    }

    @Test
    public void lockedBookOpensNoPlayerAndSleepTimerPausesReading() {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppConfig.INSTANCE.setLanguage("zh_cn");
        Book locked = new Book();
        locked.setId("b1002");
        locked.setBook_name("b1002");
        locked.setLocked(1);
        AppDatabaseKt.getDatabase().getBookDao().insert(locked);
        // dismissDialog runs before startPlayer, so the later null check of dialog concerns the
        // locked call.
        GlobleHearUtil.getInstance().dismissDialog();
        GlobleHearUtil.getInstance().startPlayer(main, locked, "book", true);
        AppRun.pump(300);
        assertEquals(main.getString(R.string.locked_book), ShadowToast.getTextOfLatestToast());
        assertNull(TtsPlaybackManager.loadBean());
        assertNull(GlobleHearUtil.getInstance().dialog);

        Book book = new Book();
        book.setId("b1001");
        book.setBook_name("b1001");
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        TtsPlaybackManager.startBook(book, null, false);
        // Registration comes after the locked-book part and before the service starts, so
        // remaining collects only ticks from this timer run.
        EventBus.getDefault().register(this);
        BookAudioService service = Robolectric.buildService(BookAudioService.class,
                new Intent(main, BookAudioService.class).setAction("start")).create().startCommand(0, 1).get();
        // Waits up to 30 rounds of pump(500) for playback to be under way, so that a pause caused
        // by the timer can be told apart from the starting state.
        for (int i = 0; i < 30 && (service.isPaused() || TtsPlaybackManager.isLoading); i++) {
            AppRun.pump(500);
        }
        // A 3000 timer pumped for 4000 leaves room for it to run out; start id 2 follows the first
        // command's 1.
        service.onStartCommand(new Intent(main, BookAudioService.class).setAction("sleep_change").putExtra("p1", 3000), 0, 2);
        AppRun.pump(4000);
        EventBus.getDefault().unregister(this);
        // At least two ticks, with the first larger than the second, show a countdown; the list's
        // text is the failure message.
        assertTrue(remaining.toString(), remaining.size() >= 2 && remaining.get(0) > remaining.get(1));
        assertTrue(service.isPaused());
        assertEquals(-1, service.sSeconds);
    }
}
