// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.common.util;

import android.util.Log;

/**
 * Stand-in for TradPlus's log: writes to the Android log under "TradPlus".
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void ownShow(String message) {
        Log.i("TradPlus", message);
    }
}
