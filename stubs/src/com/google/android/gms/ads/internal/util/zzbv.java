// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.ads.internal.util;

import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads JSON writer (R8 name; zzb_4 is the app's code's name for it).
 */
public interface zzbv {
    JSONObject zzb_4(Object data);
}
