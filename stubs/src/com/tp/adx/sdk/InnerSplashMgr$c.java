// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk;

/**
 * Stand-in for the TradPlus exchange's splash close callback: it belongs to a splash manager.
 */
public class InnerSplashMgr$c {
    public final InnerSplashMgr this$0;

    public InnerSplashMgr$c(InnerSplashMgr manager) {
        this.this$0 = manager;
    }
}
