// Plain stand-in for the SensorsData analytics SDK, which no registry serves: events are dropped.
package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for SensorsData's start options: the server URL and the settings the app gives (kept,
 * not acted on: the stand-in sends nothing).
 */
public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean log;
    boolean encrypt;
    boolean trackInfoByReadPhoneState;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        this.autoTrackEventType = type;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.log = enable;
        return this;
    }

    public SAConfigOptions enableEncrypt(boolean enable) {
        this.encrypt = enable;
        return this;
    }

    public SAConfigOptions enableTrackInfoByReadPhoneState(boolean enable) {
        this.trackInfoByReadPhoneState = enable;
        return this;
    }
}
