package com.teltavik.listen.util;

import android.media.MediaPlayer;

import com.teltavik.listen.service.OfflineVoiceSwitcher;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import functions.Action;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Action callback;

    /**
     * The OfflineVoiceSwitcher is kept as an Action and runs on every completion.
     */
    public PlaybackCompletionListener(final OfflineVoiceSwitcher offlineVoiceSwitcher) {
        this.callback = offlineVoiceSwitcher;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Action action = this.callback;
        // Checked on every completion. A null callback throws instead of being skipped.
        KotlinIntrinsics.checkNotNullParameter(action, "$callback");
        action.invoke();
    }
}
