// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' reward of a rewarded ad (no ad is ever shown, so none is paid).
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
