// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adsdk.ImageLoadCallback;

/**
 * Stand-in for the TradPlus exchange's download bar: a its icon, b told of clicks on it.
 */
public class InnerConductView extends FrameLayout {
    public final ImageView a;
    public ImageLoadCallback b;

    public InnerConductView(Context context) {
        super(context);
        a = new ImageView(context);
        addView(a);
    }
}
