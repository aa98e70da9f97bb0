/*
 * Keeps app-wide static state for TradPlus ads: a main interstitial, a turn-page interstitial,
 * banners keyed by placement number, and a 60 s gate measured from lastShowTime. Ad listeners
 * write back into these fields. InsertAdListener stamps lastShowTime and toggles
 * interstitialShowing, and BannerAdTracker records the last banner source. showInterstitial and
 * isInterstitialReady read the same fields to decide whether an ad may appear. The main
 * interstitial is created on demand by onActivityResume or showInterstitial, and once shown it is
 * asked at once to load its next ad. All of this state is static and unsynchronised, so every
 * screen shares one copy.
 */
package com.teltavik.listen.util;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import java.util.LinkedHashMap;
import java.util.List;

import app.ads.forms.InterstitialAdTracker;
import app.core.ImageLoaderProvider;
import appcontext.AppContextHolder;
import kotlin.Pair;

public final class AdManager {
    /**
     * Epoch millis of the latest show, click or close stamp. A value of 0 means it was never
     * stamped, and both interval checks then pass at once.
     */
    public static long lastShowTime;
    /**
     * InsertAdListener sets this true on impression and false on close. While it is true,
     * showInterstitial returns early and isInterstitialReady reports false.
     */
    public static boolean interstitialShowing;
    /**
     * Null until the first loadInterstitial call, and replaced by a fresh instance on every later
     * call.
     */
    public static TPInterstitial interstitial;
    public static TPInterstitial turnPageInterstitial;
    /**
     * The ad unit ids are read from string resources once, when the class initialises, through the
     * context held by AppContextHolder.
     */
    public static final String interstitialId = AppContextHolder.getContext().getString(R.string.adid_inter);
    public static final String turnPageId = AppContextHolder.getContext().getString(R.string.adid_inter_turn_page);
    public static final String bannerId = AppContextHolder.getContext().getString(R.string.adid_banner);
    public static final String bannerHearId = AppContextHolder.getContext().getString(R.string.adid_banner_hear);
    /**
     * Source of the last loaded interstitial. InsertAdListener.onAdLoaded fills it and its failure
     * report reuses it; it stays empty until the first load.
     */
    public static String lastInterstitialSourceName = "";
    public static String lastInterstitialSourceId = "";
    public static String lastBannerSourceId = "";
    public static String lastBannerSourceName = "";
    /**
     * Minimum gap between interstitial shows: 60 000 ms, or 60 s.
     */
    public static final int intervalMillis = 60000;
    /**
     * Raw map from placement number to TPBanner. A second loadBanner call with the same number
     * replaces the earlier entry.
     */
    public static final LinkedHashMap banners = new LinkedHashMap();
    /**
     * Placement of the last showInterstitial call that reached showAd. It starts at 1.
     */
    public static int showPlacement = 1;

    /**
     * Maps a placement code to its analytics event name: 1 return, 2 player, 3 cache, 4 last, 7
     * reader. Any other code gives an empty event name. InsertAdListener passes 7, which gives
     * ad_insert_reader_show.
     */
    public static final void reportInsertShow(int i, String str, String str2) {
        String str3;
        if (i == 1) {
            str3 = "ad_insert_return_show";
        } else if (i == 2) {
            str3 = "ad_insert_player_show";
        } else if (i == 3) {
            str3 = "ad_insert_cache_show";
        } else if (i == 4) {
            str3 = "ad_insert_last_show";
        } else {
            str3 = i == 7 ? "ad_insert_reader_show" : "";
        }
        analytics.Analytics.logEvent(str3, kotlin.collections.e0_2.G(
                new Pair("cate", str),
                new Pair("place_id", str2),
                new Pair("result", "ok")
        ));
    }

    public static void loadInterstitial(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // Each call builds a new instance, so an earlier main interstitial is dropped rather than
        // reused.
        TPInterstitial tPInterstitial = new TPInterstitial(activity, interstitialId);
        interstitial = tPInterstitial;
        tPInterstitial.setAdListener(new InterstitialAdTracker());
        tPInterstitial.setAllAdLoadListener(new ImageLoaderProvider(0));
        tPInterstitial.loadAd();
    }

    public static void loadTurnPageInterstitial(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // Turn-page ads report through InsertAdListener, which drives lastShowTime and
        // interstitialShowing.
        turnPageInterstitial = new TPInterstitial(activity, turnPageId);
        InsertAdListener insertAdListener = new InsertAdListener();
        TPInterstitial tPInterstitial = turnPageInterstitial;
        if (tPInterstitial != null) {
            tPInterstitial.setAdListener(insertAdListener);
        }
        TPInterstitial tPInterstitial2 = turnPageInterstitial;
        if (tPInterstitial2 != null) {
            tPInterstitial2.setAllAdLoadListener(new ImageLoaderProvider(1));
        }
        TPInterstitial tPInterstitial3 = turnPageInterstitial;
        if (tPInterstitial3 != null) {
            tPInterstitial3.loadAd();
        }
    }

    /** Returns false while the interval since the last show is still running; otherwise starts a new interval. */
    public static boolean tryConsumeInterval() {
        // Example: last shown at 100000 and now 130000 gives 100000 + 60000 - 130000 = 30000,
        // which is above 0, so the call returns false. At 170000 the result is -10000, so the time
        // is restamped and true is returned.
        if (lastShowTime > 0) {
            boolean waiting = (((long) intervalMillis) + lastShowTime) - System.currentTimeMillis() > 0;
            if (waiting) {
                List classNames = ClassNameParts.classNames;
                return false;
            }
        }
        resetLastShowTime();
        return true;
    }

    /**
     * Same test as tryConsumeInterval, but lastShowTime is left untouched. A gap of exactly 60000
     * ms counts as elapsed.
     */
    public static boolean isIntervalElapsed() {
        boolean elapsed;
        long lastShow = lastShowTime;
        if (lastShow > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            elapsed = lastShow + ((long) intervalMillis) <= currentTimeMillis;
            List classNames = ClassNameParts.classNames;
            long secondsSinceShow = (currentTimeMillis - lastShowTime) / 1000;
        } else {
            elapsed = true;
        }
        return elapsed;
    }

    public static boolean isInterstitialReady() {
        TPInterstitial tPInterstitial = interstitial;
        // Because of short-circuit order, the SDK's isReady is asked only once the interval is
        // over.
        boolean zIsReady = tPInterstitial != null && isIntervalElapsed() && tPInterstitial.isReady();
        List classNames = ClassNameParts.classNames;
        return zIsReady && !interstitialShowing;
    }

    public static void loadBanner(Context context, FrameLayout frameLayout, int i) {
        String str;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        TPBanner tPBanner = new TPBanner(context);
        // The banner is registered and given its listeners before the placement is checked.
        // Placements other than 5 and 6 therefore stay in the map without ever loading or being
        // added to the layout.
        banners.put(Integer.valueOf(i), tPBanner);
        tPBanner.setAdListener(new BannerAdTracker(i, tPBanner));
        tPBanner.setAllAdLoadListener(new ImageLoaderProvider(i));
        // Placement 5 loads bannerId and placement 6 loads bannerHearId.
        if (i != 5) {
            if (i != 6) {
                List classNames = ClassNameParts.classNames;
                return;
            }
            str = bannerHearId;
        } else {
            str = bannerId;
        }
        tPBanner.loadAd(str);
        frameLayout.addView(tPBanner);
    }

    /**
     * Loads the main interstitial when the host screen resumes and none is loaded or loading.
     */
    public static void onActivityResume(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // Only a null reference triggers a load; an existing instance, ready or not, is kept.
        if (interstitial == null) {
            loadInterstitial(activity);
        }
    }

    /**
     * Clicks and closes call this as well, so the 60 s gap counts from the latest of those events.
     */
    public static void resetLastShowTime() {
        lastShowTime = System.currentTimeMillis();
    }

    public static void showInterstitial(Activity activity, int i) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // An interstitial on screen is left alone. A missing or unready one is loaded below, and
        // a ready one shows only once tryConsumeInterval finds the 60 s interval over.
        if (interstitialShowing) {
            return;
        }
        TPInterstitial tPInterstitial = interstitial;
        if (tPInterstitial != null) {
            if (tPInterstitial.isReady()) {
                // Waits out the 60 s interval since the last show, then stamps the new show time.
                if (tryConsumeInterval()) {
                    // Recorded only on the path that actually calls showAd.
                    showPlacement = i;
                    TPInterstitial tPInterstitial2 = interstitial;
                    KotlinIntrinsics.checkNotNull(tPInterstitial2);
                    tPInterstitial2.showAd(activity, "");
                    TPInterstitial tPInterstitial3 = interstitial;
                    if (tPInterstitial3 != null) {
                        // Requests the next ad on the same instance right after showAd, so a later
                        // call may find it ready.
                        tPInterstitial3.loadAd();
                        return;
                    }
                    return;
                }
                return;
            }
            // An unready instance is replaced by a fresh one rather than reused.
            loadInterstitial(activity);
            return;
        }
        loadInterstitial(activity);
    }
}
