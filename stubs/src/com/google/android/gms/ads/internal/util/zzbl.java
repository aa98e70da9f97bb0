// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.ads.internal.util;

import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads JSON reader (R8 name).
 */
public interface zzbl {
    Object zza(JSONObject data);
}
