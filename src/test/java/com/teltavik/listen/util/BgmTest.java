/*
 * Launches SplashActivity and pumps until AppConfig holds a non-empty track list. It then runs
 * BgmDownloadLauncher on the first track and waits on the track's download_state. Once the state
 * is 3, ShadowMediaPlayer is given the downloaded file's media info, and BgmPlayer's play and
 * pause are checked through isPlaying.
 */
package com.teltavik.listen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The start syncs the track list; a track downloads, passes its md5 check and plays. */
@RunWith(RobolectricTestRunner.class)
public class BgmTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void syncDownloadAndPlayATrack() {
        AppRun.launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        for (int i = 0; i < 20 && AppConfig.INSTANCE.getBgm().isEmpty(); i++) {
            AppRun.pump(500);
        }
        assertFalse("track list synced", AppConfig.INSTANCE.getBgm().isEmpty());
        Bgm bgm = AppConfig.INSTANCE.getBgm().get(0);

        // The callback methods do nothing, so progress is observed only by polling
        // getDownload_state.
        new BgmDownloadLauncher(bgm, new BgmCallback() {
            @Override public void onDownloaded(Bgm b) { }
            @Override public void onDownloadFailed(Bgm b) { }
            @Override public void onDownloadCanceled(Bgm b) { }
        }).launch();
        // The loop stops once the state rises above 1; the test then requires it to be exactly 3.
        for (int i = 0; i < 20 && bgm.getDownload_state() <= 1; i++) {
            AppRun.pump(500);
        }
        assertEquals(3, bgm.getDownload_state());

        File track = new File(bgm.getPath());
        // Robolectric's MediaPlayer needs media info for a data source before it can use it, so
        // the file is registered with a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(track)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        BgmPlayer.playBgm(bgm, null);
        assertTrue(BgmPlayer.bgmPlayer.isPlaying());
        BgmPlayer.pauseBgm();
        assertFalse(BgmPlayer.bgmPlayer.isPlaying());
    }
}
