// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal type (R8 name), named by the app's shared class; no ad
 * is ever loaded, so nothing creates one.
 */
public interface zzadv {
}
