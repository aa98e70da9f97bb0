// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.event;

import com.tradplus.ads.pushcenter.event.EventBaseRequest;

/**
 * Stand-in for TradPlus's event reporting: events are accepted and dropped.
 */
public class TPPushCenter {
    private static TPPushCenter instance;

    public static synchronized TPPushCenter getInstance() {
        if (instance == null) {
            instance = new TPPushCenter();
        }
        return instance;
    }

    public void saveCrossEvent(EventBaseRequest request) {
    }
}
