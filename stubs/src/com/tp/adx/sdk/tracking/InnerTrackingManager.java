// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.tracking;

/**
 * Stand-in for the TradPlus exchange's tracking requests: only the listener type of their result.
 */
public class InnerTrackingManager {
    public interface InnerTrackingListener {
        void onSuccess();

        void onFailed(int code, String message);
    }
}
