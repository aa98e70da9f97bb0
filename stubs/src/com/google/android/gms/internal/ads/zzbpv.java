// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' javascript session (R8 name): zzc() ends it.
 */
public interface zzbpv {
    void zzc();
}
