// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.ads.internal.util;

/**
 * Stand-in for a Google Mobile Ads callback on a finished value (R8 name).
 */
public interface zzbd {
    void zza(Object data);
}
