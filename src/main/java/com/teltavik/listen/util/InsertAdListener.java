/*
 * Interstitial listener that AdManager attaches to the turn-page ad. It logs load, click and
 * failure events, reports impressions through AdManager.reportInsertShow with code 7, and keeps
 * AdManager's shared timing state current. An impression sets interstitialShowing and a close
 * clears it. Impressions, clicks and closes each restamp lastShowTime, so the 60 s interval
 * restarts from whichever came last. Every callback copes with a null TPAdInfo or TPAdError.
 */
package com.teltavik.listen.util;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class InsertAdListener implements InterstitialAdListener {
    /**
     * Placement code passed to reportInsertShow; the value 7 maps to ad_insert_reader_show.
     */
    public final int adType = 7;

    public InsertAdListener() {
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdClicked(TPAdInfo tpAdInfo) {
        analytics.Analytics.logEvent("ad_insert_click", kotlin.collections.e0_2.G(
                new Pair("cate", tpAdInfo != null ? tpAdInfo.adSourceName : null),
                new Pair("place_id", tpAdInfo != null ? tpAdInfo.adSourceId : null),
                new Pair("result", "ok")
        ));
        String interstitialId = AdManager.interstitialId;
        // A click restamps the interval, so the next interstitial waits 60 s from the click.
        AdManager.resetLastShowTime();
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdClosed(TPAdInfo tpAdInfo) {
        String interstitialId = AdManager.interstitialId;
        // Clearing the flag lets showInterstitial and isInterstitialReady consider a new ad again.
        // The restamp makes the 60 s count from the close rather than from the impression.
        AdManager.resetLastShowTime();
        AdManager.interstitialShowing = false;
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdFailed(TPAdError tpAdError) {
        // Failures carry no ad info, so this reports the source saved by the last onAdLoaded, or
        // the empty start value if nothing has loaded yet.
        analytics.Analytics.logEvent("ad_insert_load", kotlin.collections.e0_2.G(
                new Pair("cate", AdManager.lastInterstitialSourceName),
                new Pair("place_id", AdManager.lastInterstitialSourceId),
                new Pair("result", android.support.v4.media.a_2.k("fail_", tpAdError != null ? tpAdError.getErrorMsg() : null)),
                new Pair("err_info", tpAdError != null ? Integer.valueOf(tpAdError.getErrorCode()) : null)
        ));
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        String interstitialId = AdManager.interstitialId;
        int i = this.adType;
        String str = tpAdInfo != null ? tpAdInfo.adSourceName : null;
        // Missing names and ids become empty strings, so the show event never carries null values.
        if (str == null) {
            str = "";
        }
        String str2 = tpAdInfo != null ? tpAdInfo.adSourceId : null;
        AdManager.reportInsertShow(i, str, str2 != null ? str2 : "");
        AdManager.resetLastShowTime();
        // Set after the report is sent. While it is true, AdManager.showInterstitial returns
        // without doing anything.
        AdManager.interstitialShowing = true;
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdLoaded(TPAdInfo tpAdInfo) {
        String interstitialId = AdManager.interstitialId;
        // String.valueOf turns a missing source into the text "null" rather than an empty string.
        // For example, a null tpAdInfo stores "null" in both fields.
        AdManager.lastInterstitialSourceId = String.valueOf(tpAdInfo != null ? tpAdInfo.adSourceId : null);
        AdManager.lastInterstitialSourceName = String.valueOf(tpAdInfo != null ? tpAdInfo.adSourceName : null);
        analytics.Analytics.logEvent("ad_insert_load", kotlin.collections.e0_2.G(
                new Pair("cate", AdManager.lastInterstitialSourceName),
                new Pair("place_id", AdManager.lastInterstitialSourceId),
                new Pair("result", "ok")
        ));
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdVideoEnd(TPAdInfo tpAdInfo) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        Objects.toString(tpAdInfo);
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        if (tpAdError != null) {
            tpAdError.getErrorMsg();
        }
    }

    @Override // com.tradplus.ads.open.interstitial.InterstitialAdListener
    public final void onAdVideoStart(TPAdInfo tpAdInfo) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        Objects.toString(tpAdInfo);
    }
}
