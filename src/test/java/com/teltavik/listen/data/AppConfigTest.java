/*
 * Tests AppConfig under a bare Application instead of the app's own, so the only setup is the
 * startup provider created before each test. The first test reads the defaults for four settings,
 * then writes a string, a boolean, a float, a long and an int and reads each one back. The second
 * stores twelve search words and expects only the first ten back.
 */
package com.teltavik.listen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings every job reads: each kind of value reads back what was stored, and unset keys
 * give their defaults.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AppConfigTest {

    /** The manifest's startup provider, which Android creates before the app starts. */
    @Before
    public void startUp() {
        // Runs before each test because Robolectric makes a new Application per test and leaves
        // providers to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.teltavik.listen.androidx-startup");
    }

    @Test
    public void storedValuesReadBackAndUnsetOnesGiveTheirDefaults() {
        AppConfig config = AppConfig.INSTANCE;
        // These are the defaults before anything is stored: language zh_tw, speech speed "40" as a
        // string, music on, brightness -1.
        assertEquals("zh_tw", config.getLanguage());
        assertEquals("40", config.getTtsSyntheticSpeechSpeed());
        assertTrue(config.getBgmSwitch());
        assertEquals(-1, config.getBrightness());

        config.setLanguage("zh_cn");
        config.setBgmSwitch(false);
        config.setBgmVolume(0.25f);
        config.setTodayReadTime(5000L);
        config.setStartCount(3);

        assertEquals("zh_cn", config.getLanguage());
        // isCN follows the stored language, so it is true once zh_cn is written.
        assertTrue(config.isCN());
        assertFalse(config.getBgmSwitch());
        // Delta 0, so the float must read back exactly.
        assertEquals(0.25f, config.getBgmVolume(), 0f);
        assertEquals(5000L, config.getTodayReadTime());
        assertEquals(3, config.getStartCount());
    }

    @Test
    public void searchHistoryKeepsTheFirstTen() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            words.add("w" + i);
        }
        AppConfig.INSTANCE.setSearchHistory(words);
        // Of w0 to w11, only w0 to w9 may come back, in the order they were given.
        assertEquals(words.subList(0, 10), AppConfig.INSTANCE.getSearchHistory());
    }
}
