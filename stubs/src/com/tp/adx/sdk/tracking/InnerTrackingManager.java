// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.tracking;

import com.tp.vast.VastVideoConfig;

/**
 * Stand-in for the TradPlus exchange's tracking requests: the listener type of their result, and
 * video click tracking, which is accepted and dropped.
 */
public class InnerTrackingManager {
    private static final InnerTrackingManager instance = new InnerTrackingManager();

    public interface InnerTrackingListener {
        void onSuccess();

        void onFailed(int code, String message);
    }

    public static InnerTrackingManager getInstance() {
        return instance;
    }

    public static void trackVideoClick(VastVideoConfig config) {
    }
}
