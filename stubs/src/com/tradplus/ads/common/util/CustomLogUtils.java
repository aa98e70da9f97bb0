// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.common.util;

import android.util.Log;

/**
 * Stand-in for TradPlus's tagged log: writes each kind of step to the Android log.
 */
public class CustomLogUtils {
    public enum TradPlusLog {
        LOAD,
        SHOW,
        CLICK,
        CLOSE
    }

    public void log(TradPlusLog kind, String message) {
        Log.i("TradPlus", kind + " " + message);
    }
}
