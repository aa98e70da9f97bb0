/*
 * Runs two shelf checks. The first stores one shelved book and one marked removed, opens the
 * collection tab of the main screen and reads the list's texts. It then long-presses the first
 * row, picks the cancel-collect entry and confirms, and expects the shelf to be empty. The second
 * checks that RelativeTimeUtil shows a time one hour back as 1 followed by the an_hour_ago string.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.util.RelativeTimeUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The shelf tab lists the books on the shelf and not those taken off it; the long-press menu takes one off. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void shelfListsOnlyShelvedBooks() {
        AppRun.startup();
        Book kept = new Book();
        kept.setId("b1004");
        kept.setBook_name("夜班司机");
        kept.setAdd_book_shelf_time(System.currentTimeMillis());
        Book removed = new Book();
        removed.setId("b2003");
        removed.setBook_name("小城灯火");
        // Add time -1 with delete 1 marks this book as off the shelf, so the list must leave it
        // out.
        removed.setAdd_book_shelf_time(-1L);
        removed.setDelete(1);
        AppDatabaseKt.getDatabase().getBookDao().insert(kept, removed);

        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.nav_collection).performClick();
        AppRun.pump(1500);
        // The list is reached through the pager and then the refresh layout that holds it on the
        // shelf page.
        RecyclerView list = main.findViewById(R.id.view_pager).findViewById(R.id.smart_refresh).findViewById(R.id.recycler_view);
        List<String> shown = AppRun.texts(list);
        // Names are expected in traditional characters: 夜班司机 is stored and 夜班司機 must be shown.
        assertTrue(shown.toString(), shown.contains("夜班司機"));
        assertFalse(shown.toString(), shown.contains("小城燈火"));

        // Row 0 is the kept book, the only one listed.
        list.getChildAt(0).performLongClick();
        AppRun.pump(500);
        // The menu entry is found by its text; if no shown view has that text, withText returns
        // null and this line throws.
        withText(main.getWindow().getDecorView(), main.getString(R.string.cancel_collect)).performClick();
        AppRun.pump(500);
        // The confirm button of the dialog that the entry opens.
        main.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        AppRun.pump(500);
        // A shelf count of 0 means the kept book was taken off as well.
        assertEquals(0, AppDatabaseKt.getDatabase().getBookDao().selectBookShelfCount());
    }

    @Test
    public void recentPlaySaysOneHourForABookHeardAnHourAgo() throws Exception {
        AppRun.startup();
        RelativeTimeUtil util = RelativeTimeUtil.instance;
        SimpleDateFormat format = RelativeTimeUtil.createMinuteFormat(Locale.getDefault().getLanguage());
        String now;
        String shown;
        // Repeats until the current time text is the same before and after the formatting, so the
        // minute cannot change between the two readings.
        do {
            now = RelativeTimeUtil.nowText(util);
            // Parses now at minute resolution, subtracts 3,600,000 ms (one hour) and formats the
            // result back before asking for the relative text.
            shown = util.formatRelativeTime(format.format(new Date(format.parse(now).getTime() - 3600000L)), false);
        } while (!now.equals(RelativeTimeUtil.nowText(util)));
        // The expected text is the digit 1 joined to the an_hour_ago string.
        assertEquals("1" + RuntimeEnvironment.getApplication().getString(R.string.an_hour_ago), shown);
    }

    /**
     * Searches depth-first, in child order, for the first shown TextView whose text equals text,
     * and returns null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
