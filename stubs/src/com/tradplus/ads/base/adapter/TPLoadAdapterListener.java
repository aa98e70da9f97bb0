// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

/**
 * Stand-in for TradPlus's network adapter load callback.
 */
public interface TPLoadAdapterListener {
    void loadAdapterLoadFailed(TPError error);
}
