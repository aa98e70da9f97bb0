package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel helpers, packed under this name: the "download" channel for
 * book caching and the "music" channel for playback, both without badge or vibration.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * Marks the start of a channel's setup; the packed call carries no work of its own.
     */
    public static void l() {
    }

    public static NotificationChannel e(String name) {
        return new NotificationChannel("download", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel B(String name) {
        return new NotificationChannel("music", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void C(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void D(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
