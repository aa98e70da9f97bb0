/*
 * Plays background music and short sound effects through two shared static MediaPlayer instances.
 * playBgm resets the music player, applies the configured volume and loops the file at the track's
 * path, and pauseBgm pauses it only while it plays. The effect methods start a bundled raw sound
 * only when no effect is playing. Every play method swallows exceptions, so a failure leaves
 * playback silent instead of crashing.
 */
package com.teltavik.listen.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import c8.e_2;
import o7.m_2;

import java.io.File;
import java.util.List;

public abstract class BgmPlayer {

    public static final m_2 appContext = e_2.l(new AppInstanceGetter());

    /**
     * Shared by playBgm and pauseBgm; playBgm recreates it when null and resets it on every call,
     * so a new track replaces the current one.
     */
    public static MediaPlayer bgmPlayer = new MediaPlayer();

    /**
     * Null until the first effect plays; each effect method releases and replaces it, so at most
     * one effect player exists at a time.
     */
    public static MediaPlayer effectPlayer;


    /**
     * Linear scan that returns the first configured track whose id equals the argument, or null
     * when none matches or the list is empty.
     */
    public static Bgm findBgmById(String id) {
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        for (Bgm item : AppConfig.INSTANCE.getBgm()) {
            if (KotlinIntrinsics.areEqual(item.getId(), id)) {
                return item;
            }
        }
        return null;
    }

    public static void playBgm(Bgm data, String str) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        List list = ClassNameParts.classNames;
        try {
            if (bgmPlayer == null) {
                bgmPlayer = new MediaPlayer();
            }
            if (bgmPlayer != null) {
                // Reset returns the player to its idle state, which setDataSource needs when the
                // player already holds a source.
                bgmPlayer.reset();
            }
            AppConfig appConfig = AppConfig.INSTANCE;
            float volume = appConfig.getBgmVolume();
            if (bgmPlayer != null) {
                bgmPlayer.setVolume(volume, volume);
            }
            String path = data.getPath();
            Uri uri = null;
            File file = new File(path);
            // A missing file returns after the reset, so the previous track has already stopped
            // and nothing plays.
            if (!file.exists()) {
                return;
            }
            data.getName();
            Uri frile = Uri.fromFile(file);
            KotlinIntrinsics.checkNotNull(frile);
            uri = frile;
            if (bgmPlayer != null) {
                bgmPlayer.setDataSource((Context) appContext.getValue(), uri);
            }
            if (bgmPlayer != null) {
                bgmPlayer.setLooping(true);
            }
            if (bgmPlayer != null) {
                // prepare() is synchronous and blocks the calling thread until the file is ready.
                bgmPlayer.prepare();
            }
            if (bgmPlayer != null) {
                bgmPlayer.start();
            }
        } catch (Exception e) {
            e.getMessage();
            list = ClassNameParts.classNames;
        }
    }

    public static void pauseBgm() {
        List list = ClassNameParts.classNames;
        MediaPlayer mp = bgmPlayer;
        boolean stop = false;
        if (mp != null) {
            if (!mp.isPlaying()){
                stop = true;
            }
            if (!stop) {
                if (bgmPlayer != null) {
                    bgmPlayer.pause();
                }
            }
        }
    }

    /**
     * Installs the bundled default track if it is missing. It reads and writes files, so callers
     * run it off the main thread.
     */
    public static void loadSounds() {
        CopyDefaultBgmKt.copyDefaultBgm();
    }

    public static void playEffectFromService(BookAudioService ttsService) {
        try {
            MediaPlayer mp = effectPlayer;
            // If an effect is still playing, the request is dropped, not queued.
            if (mp == null || !mp.isPlaying()) {
                if (mp != null) {
                    mp.release();
                }
                // MediaPlayer.create returns a prepared player or null on failure, hence the null
                // check before start.
                effectPlayer = MediaPlayer.create(ttsService, R.raw.mp3_1);
                if (effectPlayer != null) {
                    effectPlayer.start();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            List list = ClassNameParts.classNames;
        }
    }

    public static void playEffectFromContext(Context ctx) {
        try {
            MediaPlayer mp = effectPlayer;
            if (mp == null || !mp.isPlaying()) {
                if (mp != null) {
                    mp.release();
                }
                effectPlayer = MediaPlayer.create(ctx, R.raw.mp3_4);
                if (effectPlayer != null) {
                    effectPlayer.start();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            List list = ClassNameParts.classNames;
        }
    }
}
