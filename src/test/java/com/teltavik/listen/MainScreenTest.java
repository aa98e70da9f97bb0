/*
 * Launches the main screen with night mode saved as on, then clicks through the bottom navigation.
 * Each click must move the pager to the matching page and mark that item checked. The category
 * page must show the grid name 玄幻 once it has loaded, and one press of the theme button must leave
 * night mode off.
 */
package com.teltavik.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.view.NavItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's four tabs switch pages from the bottom navigation; the category tab shows its grid; the night-mode button turns night mode off. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void bottomNavigationSwitchesTheFourPages() {
        // No activity exists yet, so startup is called by hand before the setting is written; the
        // launch below calls it again, which does nothing more for the same Application.
        AppRun.startup();
        AppConfig.INSTANCE.setNightMode(true);
        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        NavItemView mine = main.findViewById(R.id.nav_mine);
        mine.performClick();
        AppRun.pump(300);
        // Mine is the last of the four pages, index 3; category, clicked next, is index 1.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(mine.getChecked());
        main.findViewById(R.id.nav_category).performClick();
        // A longer pump, since the category page fetches its grid from the server before its texts
        // exist.
        AppRun.pump(1500);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppRun.texts(pager).contains("玄幻"));

        main.findViewById(R.id.theme).performClick();
        // The button toggles: night mode was set true above, so one click must leave it false.
        assertFalse(AppConfig.INSTANCE.isNightMode());
    }
}
