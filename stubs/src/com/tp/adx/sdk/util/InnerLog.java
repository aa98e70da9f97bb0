// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.util;

import android.util.Log;

/**
 * Stand-in for the TradPlus exchange's log: writes to the Android log under "InnerSDK".
 */
public final class InnerLog {
    private static final String TAG = "InnerSDK";

    private InnerLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
