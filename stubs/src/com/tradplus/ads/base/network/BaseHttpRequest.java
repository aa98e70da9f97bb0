// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.network;

/**
 * Stand-in for TradPlus's background HTTP request: a(request) runs it (the stand-in requests send
 * nothing).
 */
public abstract class BaseHttpRequest {
    protected abstract void execute();

    public static void a(BaseHttpRequest request) {
        request.execute();
    }
}
