// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

/**
 * Stand-in for TradPlus's network adapter show callback.
 */
public interface TPShowAdapterListener {
    void onAdVideoError(TPError error);
}
