// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' bundled media seeker (R8 name): a(input) reads to the next seek
 * position, zze() its seek map, zzg(time) starts a seek.
 */
public interface zzadx {
    long a(zzadv input);

    zzaet zze();

    void zzg(long timeUs);
}
