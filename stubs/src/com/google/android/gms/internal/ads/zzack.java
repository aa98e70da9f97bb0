// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' bundled media extractor output (R8 name): zzw(id, type) a track,
 * zzD() tracks ended, zzO(map) the seek map.
 */
public interface zzack {
    zzafa zzw(int id, int type);

    void zzD();

    void zzO(zzaet map);
}
