package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.ui.read.FeedbackDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;

/** Job 10: the mine tab shows the shelf count and the listening times in whole units, and opens feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void mineShowsShelfCountAndListeningTimes() {
        AppRun.startup();
        Book book = new Book();
        book.setId("b2001");
        book.setBook_name("江湖");
        book.setAdd_book_shelf_time(System.currentTimeMillis());
        AppDatabaseKt.getDatabase().getBookDao().insert(book);
        AppConfig.INSTANCE.setTodayReadTime(5_400_000L);
        AppConfig.INSTANCE.setTotalReadTime(3 * 86_400_000L + 1);

        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.nav_mine).performClick();
        AppRun.pump(500);
        int shelved = AppDatabaseKt.getDatabase().getBookDao().selectBookShelfCount();
        assertTrue(shelved > 0);
        assertEquals(String.valueOf(shelved), text(main, R.id.collect_num));
        assertEquals("1", text(main, R.id.today_time));
        assertEquals("3", text(main, R.id.total_time));

        main.findViewById(R.id.feedback).performClick();
        AppRun.pump(500);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FeedbackDialog));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
