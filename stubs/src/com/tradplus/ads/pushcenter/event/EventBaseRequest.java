// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.pushcenter.event;

/**
 * Stand-in for TradPlus's reported event: it knows when it was made.
 */
public class EventBaseRequest {
    private final long createTime = System.currentTimeMillis();

    public long getCreateTime() {
        return createTime;
    }
}
