package com.teltavik.listen.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

/**
 * Headphone-unplug receiver of MediaSessionManager. Holds no state, so each broadcast is handled
 * on its own.
 */
public final class PhoneStateUtil$registerMediaSession$2 extends BroadcastReceiver {
    public PhoneStateUtil$registerMediaSession$2() {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Both arguments are checked before the action is read. A null throws here.
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(intent, "intent");
        List classNames = ClassNameParts.classNames;
        intent.getAction();
        // Headphones unplugged: speech pauses rather than go on through the speaker.
        if (KotlinIntrinsics.areEqual("android.media.AUDIO_BECOMING_NOISY", intent.getAction())
                && TtsPlaybackManager.isServiceRunning && !TtsPlaybackManager.paused) {
            BookAudioService.pause(context, true);
        }
    }
}
