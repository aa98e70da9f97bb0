// Plain stand-in for the TikTok business SDK's entry point (TikTokBusinessSdk), which no registry
// serves: events are accepted and dropped.
package analytics;

import android.content.Context;

import com.tiktok.appevents.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one analytics SDK instance with its settings and event client.
 */
public final class AnalyticsManager {
    public static AnalyticsManager instance;
    public static AdConfig config;
    public static e_2 eventsClient;
    public static final AtomicBoolean ready = new AtomicBoolean(false);
    public static final AtomicBoolean flushRequested = new AtomicBoolean(false);

    public AnalyticsManager(AdConfig adConfig) {
        config = adConfig;
    }

    public static Context getContext() {
        return config == null ? null : config.context;
    }
}
