// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads bundled media callback (R8 name).
 */
public interface zzccr {
    void zza(zzacm input);

    void zzb(zzacm input);

    void zzc(zzacm input, zzdv data);
}
