// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's settings: the data processing options are kept, no ad
 * network is behind them.
 */
public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options.clone();
    }
}
