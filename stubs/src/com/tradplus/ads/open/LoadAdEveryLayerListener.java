// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Stand-in for TradPlus's per-layer load listener (the stand-in SDK calls onAdStartLoad and
 * onAdAllLoaded(false)).
 */
public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean allLoaded);

    void onAdIsLoading(String adUnitId);

    void onAdStartLoad(String adUnitId);

    void onBiddingStart(TPAdInfo info);

    void onBiddingEnd(TPAdInfo info, TPAdError error);

    void oneLayerLoadStart(TPAdInfo info);

    void oneLayerLoaded(TPAdInfo info);

    void oneLayerLoadFailed(TPAdError error, TPAdInfo info);
}
