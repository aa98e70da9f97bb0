// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.vast;

/**
 * Stand-in for the TradPlus exchange's VAST helper: the URL a video ad's click opens.
 */
public final class VastManager {
    private VastManager() {
    }

    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config != null ? config.clickThroughUrl : null;
    }
}
