package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' javascript session (R8 name): zzc() ends it.
 */
public interface zzbpv {
    void zzc();
}
