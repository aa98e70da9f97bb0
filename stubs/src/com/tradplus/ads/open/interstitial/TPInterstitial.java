// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.NoFill;

/**
 * Stand-in for TradPlus's interstitial ad: no ad is ever ready; each load tells the listeners it
 * failed, and show does nothing.
 */
public class TPInterstitial {
    private final String adUnitId;
    private InterstitialAdListener adListener;
    private LoadAdEveryLayerListener loadListener;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.loadListener = listener;
    }

    public void loadAd() {
        InterstitialAdListener ad = adListener;
        LoadAdEveryLayerListener load = loadListener;
        NoFill.post(() -> {
            if (load != null) {
                load.onAdStartLoad(adUnitId);
                load.onAdAllLoaded(false);
            }
            if (ad != null) {
                ad.onAdFailed(NoFill.error());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
    }
}
