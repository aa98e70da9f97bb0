/*
 * Walks through the mine tab of MainActivity. One shelved book and preset listening times are
 * stored, then the tab is opened and its counters are read. The test then switches the channel
 * through the picker, opens the feedback dialog and then the downloads screen, and checks the
 * config and views that each step changes.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.DownloadingActivity;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.ui.read.FeedbackDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab shows the listening times and shelf count, switches the channel, opens feedback and the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void showsStatsSwitchesChannelAndOpensDownloads() {
        AppRun.startup();
        Book book = new Book();
        book.setId("b1001");
        book.setBook_name("b1001");
        // The shelf time is set so the book counts toward collect_num, asserted below as 1.
        book.setAdd_book_shelf_time(System.currentTimeMillis());
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        AppConfig config = AppConfig.INSTANCE;
        config.setTodayStartReadTime(System.currentTimeMillis());
        // 2 h 1 min (7,260,000 ms) is shown as 2 in today_time, and 90,000,000 ms (25 h) is shown
        // as 1 in total_time, so today's time is shown in whole hours and the total in whole days.
        config.setTodayReadTime(2 * 3_600_000L + 60_000L);
        config.setTotalReadTime(90_000_000L);
        // The channel starts at 0, and choosing the l2 option below sets it to 1.
        config.setGender(0);

        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.nav_mine).performClick();
        AppRun.pump(500);
        assertEquals("1", ((TextView) main.findViewById(R.id.collect_num)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.today_time)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.total_time)).getText().toString());

        main.findViewById(R.id.gender).performClick();
        AppRun.pump(500);
        // The picker's l2 option is found through the window's decor view and selects channel 1,
        // which shows as female_channel.
        main.getWindow().getDecorView().findViewById(R.id.l2).performClick();
        AppRun.pump(300);
        assertEquals(1, config.getGender());
        assertEquals(main.getString(R.string.female_channel), ((TextView) main.findViewById(R.id.channel_type)).getText().toString());

        main.findViewById(R.id.feedback).performClick();
        AppRun.pump(500);
        // The mine tab shows the dialog under the tag feedback, with the problem_feedback title.
        FeedbackDialog feedback = (FeedbackDialog) main.getSupportFragmentManager().findFragmentByTag("feedback");
        assertEquals(main.getString(R.string.problem_feedback), feedback.getBinding().title.getText().toString());

        main.findViewById(R.id.download_task).performClick();
        // The downloads entry starts DownloadingActivity, which is read from the shadow's record
        // of started activities.
        assertEquals(DownloadingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
