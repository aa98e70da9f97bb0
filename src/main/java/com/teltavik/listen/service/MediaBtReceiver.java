package com.teltavik.listen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import media.BookAudioCompanion;

// 媒体按钮接收
public final class MediaBtReceiver extends BroadcastReceiver {
    public static final int RESULT_NONE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // When isValidIntent accepts the intent and the broadcast is ordered, aborting keeps
        // lower-priority receivers from also getting it.
        if (context != null && intent != null && BookAudioCompanion.isValidIntent(context, intent, "onReceive") && this.isOrderedBroadcast()) {
            this.abortBroadcast();
        }

    }

}
