// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' bundled subtitle parser factory (R8 name).
 */
public interface zzalt {
    int zza(zzan format);

    zzalv zzb(zzan format);

    boolean zzc(zzan format);
}
