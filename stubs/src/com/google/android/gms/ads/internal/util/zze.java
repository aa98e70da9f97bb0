// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' log (R8 name): zza writes a debug line.
 */
public final class zze {
    private zze() {
    }

    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
