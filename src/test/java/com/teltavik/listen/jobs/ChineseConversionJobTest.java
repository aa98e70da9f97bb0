/*
 * Checks that MiscUtilsKt.toLocalizedChinese converts between simplified and traditional
 * characters according to the language in AppConfig, in both directions, leaving the full-width
 * comma as it is.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.util.MiscUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shown text follows the chosen language, traditional for zh_tw and simplified for zh_cn. */
@RunWith(RobolectricTestRunner.class)
public class ChineseConversionJobTest {
    @Test
    public void textFollowsTheChosenLanguage() {
        AppRun.startup();
        // The language is set before each call, which is what selects the direction of the
        // conversion.
        AppConfig.INSTANCE.setLanguage("zh_tw");
        assertEquals("青石劍，鐵匠鋪", MiscUtilsKt.toLocalizedChinese("青石剑，铁匠铺"));
        AppConfig.INSTANCE.setLanguage("zh_cn");
        assertEquals("青石剑，铁匠铺", MiscUtilsKt.toLocalizedChinese("青石劍，鐵匠鋪"));
    }
}
