// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.AdClickCallback;

/**
 * Stand-in for the TradPlus exchange's end card: b its close button, d told of clicks on it.
 */
public class InnerSecondEndCardView extends FrameLayout {
    public final View b;
    public AdClickCallback d;

    public InnerSecondEndCardView(Context context) {
        super(context);
        b = new View(context);
        b.setVisibility(View.GONE);
        addView(b);
    }
}
