/*
 * Keeps the reader fullscreen around XPopup popups. When a popup shows, and again when it is
 * dismissed, the activity's status bar and navigation bars are hidden, so the reader ends up
 * without bars whichever event fires last.
 */
package com.teltavik.listen.ui.read;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.teltavik.listen.util.SystemBarUtils;

public final class ReadActivityCallback implements XPopupCallback {
    public final ReadActivity activity;

    public ReadActivityCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override  // XPopupCallback
    public final void onShow() {
        ReadActivity readActivity = this.activity;
        SystemBarUtils.hideStatusBar(readActivity);
        SystemBarUtils.hideNavigationBars(readActivity);
    }

    @Override  // XPopupCallback
    public final void onDismiss() {
        ReadActivity readActivity = this.activity;
        SystemBarUtils.hideStatusBar(readActivity);
        SystemBarUtils.hideNavigationBars(readActivity);
    }
}
