/*
 * Starts from SplashActivity and follows the app to MainActivity, where the bundled offline voices
 * are unpacked into the TTS directory. The test then polls the config until the first two voice
 * keys read 2. Finally it checks that the downloaded guanshan voice file has the new content and
 * that the third key stays empty.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import storage.CacheDirs;

/**
 * The main screen installs the bundled voices, then DownloadVoiceWm fetches each voice
 * package whose key the config changed, checks its md5, unzips it and stores the new key.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineVoiceJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void bundledVoicesAreInstalledAndChangedOnesDownloaded() throws Exception {
        AppRun.startup();
        AppConfig config = AppConfig.INSTANCE;
        config.setFirstUseTime(System.currentTimeMillis());
        AppRun.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        AppRun.pump(1500);
        // AppRun.next() returns the next activity the splash screen started, which must be
        // MainActivity.
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
        // The zip flag together with a bundled voice file on disk shows that the bundled set was
        // installed.
        assertTrue(config.getTtsOffLineZIPSuccess());
        assertTrue(new File(CacheDirs.ttsPath(), "qianxue.jet").exists());

        // Waits up to 50 passes until both changed keys read 2, which happens only after their
        // packages have been stored.
        for (int i = 0; i < 50 && !(config.getTtsOffLineKEY_1().equals("2") && config.getTtsOffLineKEY_2().equals("2")); i++) {
            AppRun.pump(200);
        }
        assertEquals("2", config.getTtsOffLineKEY_1());
        assertEquals("2", config.getTtsOffLineKEY_2());
        String guanshan = new String(Files.readAllBytes(new File(CacheDirs.voiceDir(), "guanshan.jet").toPath()), StandardCharsets.UTF_8);
        // The file's text is passed as the failure message, so a mismatch shows what was unpacked.
        assertTrue(guanshan, guanshan.contains("version 2"));
        // An empty third key means that voice was not downloaded.
        assertEquals("", config.getTtsOffLineKEY_3());
    }
}
