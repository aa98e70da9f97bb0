// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.crosspro.manager.resource;

import com.tradplus.crosspro.network.base.CPErrorCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for TradPlus cross-promotion's resource loader: its pending load-end events and whether
 * its one result was given; notifyFailed gives the failure.
 */
public class CPLoader {
    public final AtomicBoolean mHasCallback = new AtomicBoolean(false);
    public final List<Object> loadEndRequestList = new ArrayList<>();
    public CPErrorCode error;

    public void notifyFailed(CPErrorCode errorCode) {
        if (mHasCallback.compareAndSet(false, true)) {
            error = errorCode;
            loadEndRequestList.clear();
        }
    }
}
