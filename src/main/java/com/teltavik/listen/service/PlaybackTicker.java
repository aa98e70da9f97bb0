/*
 * Runs one of three jobs on the service's handler, chosen by mode, and shares state with the
 * service and the global config. The reading-time counter and the sleep timer re-post themselves
 * before doing their work, so they keep ticking until their callbacks are removed. The chapter
 * preloader never re-posts and removes its own pending posts once it has queued its loads. The
 * sleep timer counts in the service's sStartMillis and sSeconds fields, and when it expires it
 * pauses playback through a service action and plays a sound.
 */
package com.teltavik.listen.service;

import android.media.MediaPlayer;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.util.BgmPlayer;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.NetworkUtils;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.viewmodel.ListenChapterLoader;
import event.CallStatusEvent;

import java.util.List;

/**
 * Mode 0 counts reading time every 5 seconds, mode 1 preloads the next chapters,
 * any other mode runs the sleep timer every second.
 */
public final class PlaybackTicker implements Runnable {
    public final int mode;
    public final BookAudioService service;

    public PlaybackTicker(int mode, BookAudioService service) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        int currentMode = mode;
        BookAudioService service = this.service;
        switch (currentMode) {
            case 0:
                {
                    // Re-posting comes first, so the counter keeps ticking while paused, but
                    // paused ticks add no time.
                    service.mHandler.postDelayed(this, 5000L);
                    if (!service.isPaused()) {
                        AppConfig config = AppConfig.INSTANCE;
                        // This check runs before today's total is read and increased.
                        config.checkTodayStartReadTime();
                        long todayReadTime = config.getTodayReadTime();
                        // The interval equals the re-post delay, so each unpaused tick adds 5000
                        // ms to both today's and the total reading time.
                        long interval = 5000;
                        config.setTodayReadTime(todayReadTime + interval);
                        long totalReadTime = config.getTotalReadTime() + interval;
                        config.setTotalReadTime(totalReadTime);
                        List classNames = ClassNameParts.classNames;
                        config.getTodayReadTime();
                        config.getTotalReadTime();
                        long readTimeMark = TtsPlaybackManager.lastUpdateTime;
                        // A value of -1 means no mark has been set yet. Because totals grow by
                        // 5000 per tick, the gap passes 60 after any unpaused tick: for example, a
                        // mark of 10000 and a total of 15000 give 5000, so the mark becomes 15000.
                        if (readTimeMark == -1L || totalReadTime - readTimeMark > 60L) {
                            TtsPlaybackManager.lastUpdateTime = totalReadTime;
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Preloading is skipped when paused, when the online voice is on or when there
                    // is no network. In those cases no callbacks are removed.
                    if (service.isPaused()) {
                        List classNames = ClassNameParts.classNames;
                    } else if (AppConfig.INSTANCE.getTtsIsOnLine()) {
                        List classNames = ClassNameParts.classNames;
                    } else if (!NetworkUtils.isNetworkConnected()) {
                        List classNames = ClassNameParts.classNames;
                    } else {
                        ListenChapterLoader helper = service.bookAudioNetworkRequestHelper;
                        List classNames = ClassNameParts.classNames;
                        HearBean bean = TtsPlaybackManager.loadBean();
                        if (bean != null) {
                            Book book = bean.getBook();
                            if (book != null) {
                                // Preload up to ten chapters after the last read one
                                int lastReadChapter = book.getLast_read_chapter();
                                int chapter = lastReadChapter + 1;
                                // The range is capped at ten chapters and at the last chapter
                                // index. For example, last read 5 with 12 chapters loads 6 to 11,
                                // and last read 11 loads nothing because 12 > 11.
                                int lastChapter = Math.min(lastReadChapter + 10, bean.getBook().getChapter_num() - 1);
                                if (chapter <= lastChapter) {
                                    while (true) {
                                        helper.loadChapterContent(chapter, -100, false, false, false);
                                        if (chapter == lastChapter) {
                                            break;
                                        }
                                        chapter++;
                                    }
                                }
                            }
                        }
                        // Any pending posts of this runnable are dropped, since this job runs once
                        // per post.
                        service.mHandler.removeCallbacks(this);
                    }
                    return;
                }
            default:
                {
                    // The sleep timer re-posts every second and removes itself only when it
                    // expires.
                    service.mHandler.postDelayed(this, 1000L);
                    if (service.isPaused()) {
                        List classNames = ClassNameParts.classNames;
                    } else {
                        // Each unpaused tick adds 1000 to sStartMillis, which is then compared
                        // with sSeconds in the same unit. For example, sSeconds 60000 expires on
                        // the 60th unpaused tick.
                        int elapsed = service.sStartMillis += 1000;
                        List classNames = ClassNameParts.classNames;
                        if (elapsed >= service.sSeconds) {
                            // Setting sSeconds to -1 marks the timer as off. Removing callbacks
                            // also cancels the re-post made at the start of this tick.
                            service.sSeconds = -1;
                            service.mHandler.removeCallbacks(this);
                            service.sendAction("pause", TruePutIntent.INSTANCE);
                            try {
                                MediaPlayer effect = BgmPlayer.effectPlayer;
                                if (effect == null || !effect.isPlaying()) {
                                    if (effect != null) {
                                        effect.release();
                                    }
                                    MediaPlayer player = MediaPlayer.create(service, R.raw.mp3_5);
                                    BgmPlayer.effectPlayer = player;
                                    if (player != null) {
                                        player.start();
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                List errorClassNames = ClassNameParts.classNames;
                            }
                        }
                        int duration;
                        // The event carries the remaining-time text, sSeconds and the remaining
                        // amount. For example, 60000 and 15000 give 45000, while after expiry the
                        // values are -1 and -1 minus the elapsed count.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("sleep_time", service.getRemainingTimeText(),
                                duration = service.sSeconds, duration - service.sStartMillis));
                        service.showNotification(service.isPaused());
                    }
                    return;
                }
        }
    }
}
