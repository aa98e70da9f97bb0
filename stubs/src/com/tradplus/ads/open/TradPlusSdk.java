// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.open;

import android.content.Context;

/**
 * Stand-in for the TradPlus SDK's entry point: init keeps the app id and tells the init listener it
 * succeeded, on the main looper; no ad network is started (see TPInterstitial and TPBanner).
 */
public final class TradPlusSdk {
    private static TradPlusInitListener initListener;
    private static String appId;

    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String id) {
        appId = id;
        TradPlusInitListener listener = initListener;
        if (listener != null) {
            NoFill.post(listener::onInitSuccess);
        }
    }

    public static String getAppId() {
        return appId;
    }
}
