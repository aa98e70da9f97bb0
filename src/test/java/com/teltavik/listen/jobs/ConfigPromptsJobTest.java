/*
 * Drives the prompts the main screen shows at start against the test server: the rating prompt,
 * the sync prompt for a copied device link and the uninstall offer for an old installed package.
 * The config and the environment are set up so every prompt condition holds before MainActivity is
 * launched. The test then answers the rating with three stars and presses the uninstall button,
 * and checks the config values each answer writes.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.ui.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's config (ver_code 111, rating on) makes the main screen ask for a rating after
 * a day of use and three starts, a copied link of another device offers the shelf sync, and GET
 * /basics/app names an installed old app to uninstall.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigPromptsJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void ratingBelowFiveOpensFeedbackAndTheOldAppIsOfferedForUninstall() {
        AppRun.startup();
        AppConfig config = AppConfig.INSTANCE;
        // First use two days back (2 × 86,400,000 ms) and five starts put the screen past the
        // one-day, three-start threshold; a last comment time of 0 is the start value compared
        // with -1 below.
        config.setFirstUseTime(System.currentTimeMillis() - 2 * 86_400_000L);
        config.setStartCount(5);
        config.setLastCommentTime(0);
        PackageInfo old = new PackageInfo();
        old.packageName = "com.teltavik.reader.old";
        // Registers the package with the shadow package manager so the app sees the old reader as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "listen://open/0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0"));

        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.pump(2000);
        // The sync prompt is a fragment tagged with the activity's name.
        assertNotNull("sync prompt for the copied device", main.getSupportFragmentManager().findFragmentByTag("MainActivity"));
        View decor = main.getWindow().getDecorView();
        ScaleRatingBar ratingBar = decor.findViewById(R.id.ratingBar);
        assertNotNull("rating prompt shown", ratingBar);
        // Three stars, below five, should lead to the feedback dialog.
        ratingBar.setRating(3f);
        ((View) ratingBar.getParent()).findViewById(R.id.confirm).performClick();
        AppRun.pump(500);
        // -1 is the value the config holds after the rating is answered through feedback.
        assertEquals(-1L, config.getLastCommentTime());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FeedbackDialog"));

        decor.findViewById(R.id.button).performClick();
        // The uninstall button starts an ACTION_DELETE intent for the package URI, and the app
        // counts offers per package, here one.
        Intent uninstall = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.teltavik.reader.old", uninstall.getDataString());
        assertEquals(Integer.valueOf(1), config.getAppDeletePkgMap().get("com.teltavik.reader.old"));
    }
}
