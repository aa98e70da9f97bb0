/*
 * Adapts a Function0 to MediaPlayer's completion callback. Each time playback completes, the
 * stored OfflineVoiceSwitcher action runs, and the MediaPlayer argument is not used.
 */
package com.teltavik.listen.util;

import android.media.MediaPlayer;

import com.teltavik.listen.service.OfflineVoiceSwitcher;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0 callback;

    /**
     * The OfflineVoiceSwitcher is kept as a Function0 and runs on every completion.
     */
    public PlaybackCompletionListener(final OfflineVoiceSwitcher offlineVoiceSwitcher) {
        this.callback = offlineVoiceSwitcher;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The action is read from the field on every completion, so it runs once per completed
        // playback.
        Function0 action = this.callback;
        KotlinIntrinsics.checkNotNullParameter(action, "$callback");
        action.invoke();
    }
}
