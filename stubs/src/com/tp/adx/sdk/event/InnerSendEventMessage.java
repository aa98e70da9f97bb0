// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.event;

import android.content.Context;

/**
 * Stand-in for the TradPlus exchange's event reporter for one ad request: its events are accepted and
 * dropped.
 */
public class InnerSendEventMessage {
    private final String requestId;
    private final String pid;

    public InnerSendEventMessage(String requestId, String pid) {
        this.requestId = requestId;
        this.pid = pid;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPid() {
        return pid;
    }

    public void sendClickAdStart() {
    }

    public void sendClickAdStart(float x, float y) {
    }

    public void sendClickAdEnd(int result) {
    }

    public void sendClickAdEnd(int result, float x, float y, String area, String mode) {
    }

    public void sendCloseAd(float x, float y) {
    }

    public static void sendOpenAd(Context context, String adId, String requestId, int result, int type) {
    }
}
