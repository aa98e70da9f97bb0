// Plain stand-in for the SensorsData analytics SDK, which no registry serves: events are dropped.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the SensorsData analytics SDK: it starts with its options and accepts events, which
 * are dropped (nothing is recorded or sent).
 */
public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    private final SAConfigOptions options;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(options);
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI(new SAConfigOptions(""));
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
    }
}
