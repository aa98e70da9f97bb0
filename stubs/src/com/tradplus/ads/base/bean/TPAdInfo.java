// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.bean;

/**
 * Stand-in for TradPlus's ad info: the ad source an ad came from (never filled, as no ad loads).
 */
public class TPAdInfo {
    public String adSourceName;
    public String adSourceId;
}
