// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' bundled "not seekable" seek map (R8 name): a duration and a start.
 */
public class zzaes implements zzaet {
    private final long durationUs;
    private final long startPosition;

    public zzaes(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long zza() {
        return durationUs;
    }

    public long getStartPosition() {
        return startPosition;
    }
}
