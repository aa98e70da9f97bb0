/*
 * Prepared-callback that starts BgmPlayer's static bgmPlayer, whichever player reported ready.
 * Nothing happens while that reference is null.
 */
package com.teltavik.listen.util;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = BgmPlayer.bgmPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }
}
