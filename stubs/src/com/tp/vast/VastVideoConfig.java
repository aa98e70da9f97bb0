// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.vast;

/**
 * Stand-in for the TradPlus exchange's VAST video config: the click-through URL of a video ad.
 */
public class VastVideoConfig {
    public String clickThroughUrl;
}
