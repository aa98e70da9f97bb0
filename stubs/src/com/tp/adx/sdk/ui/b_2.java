// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui;

import app.ad.AdEventListener;

/**
 * Stand-in for the TradPlus exchange's ad web page, with the R8-named members its web client uses:
 * a told of the page's events, g whether its load was reported.
 */
public class b_2 {
    public AdEventListener a;
    public boolean g;
}
