// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.pushcenter.utils;

/**
 * Stand-in for TradPlus's event helper: the milliseconds since a start time.
 */
public class RequestUtils {
    private static RequestUtils instance;

    public static synchronized RequestUtils getInstance() {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    public long countRuntime(long startTime) {
        return System.currentTimeMillis() - startTime;
    }
}
