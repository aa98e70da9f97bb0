// Plain stand-in for the TikTok business SDK's stored-event store, which no registry serves.
package com.tiktok.appevents;

import android.content.Context;

/**
 * Clears the SDK's stored events; the stand-in stores none.
 */
public final class t_2 {
    private t_2() {
    }

    public static void reset(Context context, boolean all) {
    }
}
