package com.teltavik.listen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.greenrobot.eventbus.EventBus;

import event.CallStatusEvent;

// 媒体按钮接收
public final class MediaBtReceiver extends BroadcastReceiver {
    public static final int RESULT_NONE = 0;
    public static int initFlag = RESULT_NONE;

    @Override
    public void onReceive(Context context, Intent intent) {
        // When handleMediaButtonIntent accepts the intent and the broadcast is ordered, aborting
        // keeps lower-priority receivers from also getting it.
        if (context != null && intent != null && handleMediaButtonIntent(context, intent, "onReceive") && this.isOrderedBroadcast()) {
            this.abortBroadcast();
        }

    }

    /**
     * Hands a media button press to the read-aloud service as a "media_bt_change" event carrying
     * the key code. A press comes as a down and an up event; only the down is passed on. Returns
     * whether the intent was a media button event.
     */
    public static boolean handleMediaButtonIntent(Context context, Intent intent, String from) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return false;
        }
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (keyEvent == null) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new CallStatusEvent("media_bt_change", from, keyEvent.getKeyCode()));
        }
        return true;
    }

}
