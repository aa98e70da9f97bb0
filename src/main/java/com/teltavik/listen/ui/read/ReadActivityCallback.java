package com.teltavik.listen.ui.read;

import callback.Lazies;
import com.teltavik.listen.util.SystemBarUtils;

/**
 * Show and dismiss do the same work: both hide the status and navigation bars, so the reader stays
 * full screen either way.
 */
public final class ReadActivityCallback extends Lazies {
    public final ReadActivity activity;

    public ReadActivityCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override  // callback.Lazies
    public final void onShow() {
        ReadActivity readActivity = this.activity;
        SystemBarUtils.hideStatusBar(readActivity);
        SystemBarUtils.hideNavigationBars(readActivity);
    }

    @Override  // callback.Lazies
    public final void onDismiss() {
        ReadActivity readActivity = this.activity;
        SystemBarUtils.hideStatusBar(readActivity);
        SystemBarUtils.hideNavigationBars(readActivity);
    }
}
