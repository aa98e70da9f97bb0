// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk;

import android.content.Context;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

/**
 * Stand-in for the TradPlus exchange's splash ad manager, with the R8-named members the exchange's
 * code calls: n its event sender, e the app's listener, l the splash view, o the context, d() the
 * video config. No splash ad is ever loaded, so nothing creates one here.
 */
public class InnerSplashMgr {
    public Context o;
    public InnerSendEventMessage n;
    public TPInnerAdListener e;
    public Object l;
    private VastVideoConfig vastVideoConfig;

    public VastVideoConfig d() {
        return vastVideoConfig;
    }
}
