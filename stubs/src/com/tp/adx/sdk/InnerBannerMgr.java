// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk;

import android.view.View;

/**
 * Stand-in for the TradPlus exchange's banner manager, with the R8-named members the exchange's code
 * reads: h the banner's container, i the ad view in it.
 */
public class InnerBannerMgr {
    public View h;
    public View i;
}
