// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for an item of a motion photo's container (R8 name, from Google Mobile Ads' bundled media
 * code): its MIME type, meaning, length and padding.
 */
public final class zzagl {
    public final String mime;
    public final String semantic;
    public final long length;
    public final long padding;

    public zzagl(String mime, String semantic, long length, long padding) {
        this.mime = mime;
        this.semantic = semantic;
        this.length = length;
        this.padding = padding;
    }
}
