package com.facebook.appevents;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Runnables of the app packed under this name. Kind 15 tells the reader its display settings
 * changed (ReadSettingMenu runs it 200 ms after the last change). Kinds 18 to 20 are start-up steps
 * of the analytics SDK that App queues; its stand-in keeps no state, so they have nothing to do.
 */
public final class e_2 implements Runnable {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
        if (this.a == 15) {
            LiveEventBus.get("update_config").post(Boolean.TRUE);
        }
    }
}
