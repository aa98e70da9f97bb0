/*
 * Drives the first launch end to end with AppRun: the splash is launched and pumped until the
 * server's config is loaded, next() builds the guide it starts, and the guide's female choice plus
 * Start stores gender 1, fills the shelf with three books and starts the main screen. Each step
 * waits by pumping the main looper before it checks, so background work can post its results back.
 */
package com.teltavik.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.ui.GuideActivity;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the splash loads the config and routes; the guide's Start imports the cold-boot books. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Runs once per class so the server is up before Robolectric creates each test's Application,
     * as AppRun.server requires.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void firstRunGoesThroughTheGuideToMain() {
        AppRun.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // 1500 ms of pumping gives the config request time to return and the splash time to start
        // its next activity.
        AppRun.pump(1500);
        assertNotNull("config loaded from the server", AppConfig.INSTANCE.getConfig());
        // A null here would mean the splash started nothing, and the getClass call below would
        // throw.
        Activity guide = AppRun.next();
        assertEquals(GuideActivity.class, guide.getClass());

        guide.findViewById(R.id.female).performClick();
        guide.findViewById(R.id.start).performClick();
        // 3000 ms lets the book import finish and the guide start its next activity.
        AppRun.pump(3000);
        assertEquals(1, AppConfig.INSTANCE.getGender());
        assertEquals("the server's cold-boot books", 3, AppDatabaseKt.getDatabase().getBookDao().selectBookShelfCount());
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
    }
}
