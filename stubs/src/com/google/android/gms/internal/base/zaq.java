// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services' handler base class (play-services-base, R8 name).
 */
public class zaq extends Handler {
    public zaq(Looper looper) {
        super(looper);
    }
}
