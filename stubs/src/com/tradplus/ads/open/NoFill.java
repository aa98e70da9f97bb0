// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.open;

import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;

/**
 * Part of the TradPlus stand-in: there is no ad network behind it, so every load ends, on the main
 * looper, in this "no fill" error.
 */
public final class NoFill {
    public static final int CODE = 12;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static TPAdError error() {
        return new TPAdError(CODE, "no ad loaded: ads are not served here");
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
