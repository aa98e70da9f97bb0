/*
 * Forwards phone call state broadcasts to the event bus while call pause is enabled in AppConfig.
 * It posts a CallStatusEvent named call_status_change with the state only when the state extra is
 * idle, ringing or off-hook; a null context, intent or state ends it without posting.
 */
package com.teltavik.listen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.teltavik.listen.data.AppConfig;

import event.CallStatusEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 来电暂停
 */
public final class CallPauseReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            if (intent != null) {
                // The setting is read on every broadcast, so turning it off stops forwarding
                // without unregistering the receiver.
                if (!AppConfig.INSTANCE.isCallPauseEnable()) {
                    return;
                }

                intent.getAction();
                String state = intent.getStringExtra("state");
                if (state == null) {
                    return;
                }

                // only the three telephony call states are forwarded
                boolean knownState = true;
                if (!(state.equals(TelephonyManager.EXTRA_STATE_IDLE) ? true : state.equals(TelephonyManager.EXTRA_STATE_RINGING))) {
                    knownState = state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK);
                }

                if (knownState) {
                    EventBus.getDefault().post(new CallStatusEvent("call_status_change", state, 0, 0));
                }
            }
        }
    }
}
