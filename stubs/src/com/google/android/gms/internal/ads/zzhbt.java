// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' event-type lookup by number (R8 name; zza_3 is the app's code's
 * name for it).
 */
public interface zzhbt {
    zzhbs zza_3(int number);
}
