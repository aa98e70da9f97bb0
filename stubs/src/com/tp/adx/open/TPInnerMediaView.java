// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.open;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the TradPlus exchange's media view: an empty frame (no media is ever loaded).
 */
public class TPInnerMediaView extends FrameLayout {
    public TPInnerMediaView(Context context) {
        super(context);
    }
}
