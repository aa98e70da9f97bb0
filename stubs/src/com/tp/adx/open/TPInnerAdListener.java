// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.open;

/**
 * Stand-in for the TradPlus exchange's ad listener (no ad loads, so only onAdLoadFailed is heard).
 */
public interface TPInnerAdListener {
    void onAdLoadFailed(AdError error);

    void onAdClicked();

    void onAdClosed();
}
