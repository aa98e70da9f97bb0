package com.teltavik.listen.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The interstitial is loaded when a placement asks for one that is not ready, and shows
 * at most once in 60 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void aPlacementLoadsTheInterstitialAndShowsRespectTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.showInterstitial(activity, 1);
        assertNotNull(AdManager.interstitial);
        assertFalse(AdManager.isInterstitialReady());

        AdManager.lastShowTime = 0;
        assertTrue(AdManager.tryConsumeInterval());
        assertFalse(AdManager.tryConsumeInterval());
        AdManager.lastShowTime -= 60_000;
        assertTrue(AdManager.tryConsumeInterval());
    }
}
