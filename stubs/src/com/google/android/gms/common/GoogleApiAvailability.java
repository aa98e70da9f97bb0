// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (play-services-base): the check itself is the
 * served basement's; there is no Play services app here to repair, so no error notification is posted.
 */
public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public void showErrorNotification(Context context, int errorCode) {
    }
}
