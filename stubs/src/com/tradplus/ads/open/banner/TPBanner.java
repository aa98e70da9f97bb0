// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.NoFill;

/**
 * Stand-in for TradPlus's banner view: an empty frame; each load tells the listeners it failed, and
 * show does nothing.
 */
public class TPBanner extends FrameLayout {
    private BannerAdListener adListener;
    private LoadAdEveryLayerListener loadListener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.loadListener = listener;
    }

    public void loadAd(String adUnitId) {
        BannerAdListener ad = adListener;
        LoadAdEveryLayerListener load = loadListener;
        NoFill.post(() -> {
            if (load != null) {
                load.onAdStartLoad(adUnitId);
                load.onAdAllLoaded(false);
            }
            if (ad != null) {
                ad.onAdLoadFailed(NoFill.error());
            }
        });
    }

    public void showAd() {
    }
}
