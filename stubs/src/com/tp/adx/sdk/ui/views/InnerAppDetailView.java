// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import app.ad.view.ClickCallback;

/**
 * Stand-in for the TradPlus exchange's app detail view: a is told of clicks on it.
 */
public class InnerAppDetailView extends FrameLayout {
    public ClickCallback a;

    public InnerAppDetailView(Context context) {
        super(context);
    }
}
