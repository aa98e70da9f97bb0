/*
 * Launches ReadEndActivity with a book name and an empty arg1 extra, and pumps until the
 * recommendation list has items. It then checks the title, clicks home and inspects the next
 * started activity intent that the shadow recorded.
 */
package com.teltavik.listen.ui.read;

import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The end-of-book screen: the recommendations come from the stand-in server, and "back
 * home" opens the main screen on its first tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReadEndTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void showsRecommendationsAndGoesHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadEndActivity.class)
                .putExtra("arg1", "")
                .putExtra("ht_book_name", "青石剑");
        ReadEndActivity activity = AppRun.launch(ReadEndActivity.class, intent);
        // Up to 20 rounds of pump(500); an empty adapter means the recommendations have not
        // arrived yet.
        for (int i = 0; i < 20 && activity.binding.recyclerview.getAdapter().getItemCount() == 0; i++) {
            AppRun.pump(500);
        }
        assertEquals("青石剑", activity.binding.name.getText().toString());
        assertTrue(activity.binding.recyclerview.getAdapter().getItemCount() > 0);

        activity.binding.home.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing position extra fail the check, where a default of 0
        // would pass it.
        assertEquals(0, next.getIntExtra("position", -1));
        // isFinishing shows that the end screen finishes itself when it opens the main screen.
        assertTrue(activity.isFinishing());
    }
}
