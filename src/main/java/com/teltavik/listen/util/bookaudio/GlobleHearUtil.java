/*
 * Process-wide holder of the listening player dialog, obtained through getInstance. startPlayer
 * closes any open dialog and starts speech playback for a book unless the book is locked. It then
 * opens a new dialog, finishes reader screens and logs a player_show event with the current speed,
 * voice, timer and background-track settings. The dialog field is shared by startPlayer,
 * dismissDialog and onResume. The object registers as a lifecycle observer of the hosting activity
 * so that onResume can refresh the dialog's volume tip.
 */
package com.teltavik.listen.util.bookaudio;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.appevents.n_2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.ui.dialog.ListenBooksDialog;
import com.teltavik.listen.ui.read.ReadActivity;
import com.teltavik.listen.util.AdManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import lifecycle.ActivityStack;

import kotlin.Pair;

import analytics.Analytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.e0_2;

import x5.o_2;

public final class GlobleHearUtil implements DefaultLifecycleObserver {

    /**
     * Declared volatile so the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile GlobleHearUtil instance;

    /**
     * The open player dialog, or null; startPlayer sets it and dismissDialog clears it.
     */
    public ListenBooksDialog dialog;

    /**
     * The int argument is ignored.
     */
    public GlobleHearUtil(int i) {
        this();
    }

    public GlobleHearUtil() {
    }

    /**
     * The lock is taken only while no instance exists, and the second check inside stops two
     * threads from both creating one.
     */
    public static GlobleHearUtil getInstance() {
        if (instance == null) {
            synchronized (GlobleHearUtil.class) {
                if (instance == null) {
                    instance = new GlobleHearUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭弹窗
     */
    public final void dismissDialog() {
        // With no dialog nothing is posted, so refresh_now is sent only when a dialog was open.
        if (dialog == null) return;

        LiveEventBus.get("refresh_now").post(true);

        try {
            if (dialog != null) {
                // If d() throws, the exception is swallowed and skips the assignment below, so the
                // field stays set.
                dialog.d();
            }
            dialog = null;
        } catch (Exception e) {
            // a failed dismissal is ignored
        }
    }

    /**
     * 开始播放
     */
    public final void startPlayer(Activity activity, Book book, String from, boolean players) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // The interstitial is shown only when one is already ready.
        if (AdManager.isInterstitialReady()) {
            AdManager.showInterstitial(activity, 2);
        }
        ListenBooksDialog listenBooksDialog = this.dialog;
        if (listenBooksDialog != null) {
            listenBooksDialog.m();
        }
        dismissDialog();
        HearBean currentlisten = TtsPlaybackManager.loadBean();
        String bgm = "off";
        boolean newbook = false;
        boolean locked = false;
        // With a null book no playback starts, but the dialog below still opens.
        if (book != null) {
            if (currentlisten != null) {
                // newbook is true only when a current bean exists and its book id differs. With
                // nothing loaded it stays false.
                newbook = !KotlinIntrinsics.areEqual(currentlisten.getBook().getId(), book.getId());
            }
            // The stored row replaces the passed book when one is found. log is true when no row
            // comes back, and it is passed on to startBook.
            Book newestBook = AppDatabaseKt.getDatabase().getBookDao().selectByIdInDel(book.getId());
            boolean log = newestBook == null;
            if (newestBook != null) {
                book = newestBook;
            }
            // For a locked book, playback does not start: the audio service is stopped and the
            // current bean is cleared.
            if (book.getLocked() == 1) {
                n_2.d(R.string.locked_book);
                BasePopupView popupView = this.dialog;
                if (popupView != null) {
                    popupView.d();
                }
                BookAudioService.Companion.stop(activity);
                TtsPlaybackManager.setCurrentBean(null);
                locked = true;
            } else {
                TtsPlaybackManager.startBook(book, null, log);
            }
        }
        // a locked book opens no player dialog
        if (!locked && !activity.isFinishing() && !activity.isDestroyed()) {
            // Only AppCompatActivity hosts get the observer, so onResume refreshes happen only for
            // them.
            ComponentActivity componentActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            if (componentActivity != null) {
                Lifecycle lifecycle = componentActivity.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
            // The new dialog replaces the one dismissed above, and onResume and dismissDialog
            // later act on it.
            this.dialog = new ListenBooksDialog(activity);
            this.dialog.startPlayback(activity, newbook, players);
            o_2 options = new o_2();
            options.k = true;
            options.m = false;
            this.dialog.a = options;
            this.dialog.s();
            LiveEventBus.get("APP_CONFIG_NULL").post("");
            // close every open reader screen
            Class[] targetClasses = new Class[]{ReadActivity.class};
            List target = new ArrayList();
            Iterator iterator = ActivityStack.activities.iterator();
            while (iterator.hasNext()) {
                WeakReference reference = (WeakReference) iterator.next();
                Class targetClass = targetClasses[0];
                Activity stackActivity = (Activity) reference.get();
                // Uses class equality rather than instanceof, so subclasses of ReadActivity are
                // left open. A cleared reference yields null and never matches.
                if (KotlinIntrinsics.areEqual((stackActivity != null ? stackActivity.getClass() : null), targetClass)) {
                    target.add(reference);
                }
            }
            // The collected references are finished in a second pass, and a reference cleared in
            // between is skipped by the null check.
            iterator = ((Iterable) target).iterator();
            while (iterator.hasNext()) {
                Activity readActivity = (Activity) ((WeakReference) iterator.next()).get();
                if (readActivity != null) {
                    readActivity.finish();
                }
            }
        }
        // Everything from here on also runs for a locked book or a finishing activity, so
        // player_show is logged in every case that reaches this point. With the switch on, bgm
        // becomes on_ plus the track name, or on_null when no track is set; otherwise it stays
        // off.
        if (AppConfig.INSTANCE.getBgmSwitch()) {
            Bgm currentBgm = AppConfig.INSTANCE.getCurrentBgm();
            bgm = "on_" + (currentBgm != null ? currentBgm.getName() : null);
        }
        String speedValue = AppConfig.INSTANCE.getTtsSyntheticSpeechSpeed();
        // Maps the stored speed value to a multiplier label: 60 gives 1.5x. Any value not listed,
        // such as 40, gives 1.0x.
        switch (speedValue) {
            case "15":
                speedValue = "0.5x";
                break;
            case "20":
                speedValue = "0.6x";
                break;
            case "25":
                speedValue = "0.7x";
                break;
            case "30":
                speedValue = "0.8x";
                break;
            case "35":
                speedValue = "0.9x";
                break;
            case "45":
                speedValue = "1.1x";
                break;
            case "49":
                speedValue = "1.2x";
                break;
            case "53":
                speedValue = "1.3x";
                break;
            case "57":
                speedValue = "1.4x";
                break;
            case "60":
                speedValue = "1.5x";
                break;
            case "63":
                speedValue = "1.6x";
                break;
            case "66":
                speedValue = "1.7x";
                break;
            case "69":
                speedValue = "1.8x";
                break;
            case "72":
                speedValue = "1.9x";
                break;
            case "75":
                speedValue = "2.0x";
                break;
            default:
                speedValue = "1.0x";
        }
        String anchor;
        // The online voice name is reported when online speech is on; otherwise the offline voice
        // name is reported.
        if (AppConfig.INSTANCE.getTtsIsOnLine()) {
            anchor = AppConfig.INSTANCE.getTtsVoiceName();
        } else {
            anchor = AppConfig.INSTANCE.getTtsOffLineVoiceName();
        }
        String time;
        // Choices 1 to 4 map to the 15, 30, 60 and 90 minute stop texts, and any other value
        // reports the timer as off.
        switch (AppConfig.INSTANCE.getTtsTimeChoice()) {
            case 1:
                time = activity.getString(R.string.stop_in_15_minutes);
                break;
            case 2:
                time = activity.getString(R.string.stop_in_30_minutes);
                break;
            case 3:
                time = activity.getString(R.string.stop_in_60_minutes);
                break;
            case 4:
                time = activity.getString(R.string.stop_in_90_minutes);
                break;
            default:
                time = activity.getString(R.string.turn_off_timer);
        }
        KotlinIntrinsics.checkNotNull(time);
        Analytics.logEvent("player_show"
                , e0_2.G(
                        new Pair[]{
                                new Pair("speed", speedValue)
                                , new Pair("anchor", anchor)
                                , new Pair("time", time)
                                , new Pair("bgm", bgm)
                        }
                )
        );
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        KotlinIntrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        ListenBooksDialog currentDialog = this.dialog;
        // The volume tip is refreshed only when a dialog exists, m() returns true and the dialog
        // is visible.
        if (currentDialog != null && currentDialog != null && currentDialog.m() && currentDialog.getVisibility() == View.VISIBLE) {
            currentDialog.updateVolumeTip();
        }
    }

    /**
     * The remaining lifecycle callbacks only defer to the interface defaults; onResume is the only
     * one with work of its own.
     */
    @Override
    public final void onCreate(LifecycleOwner owner)
    {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

}
