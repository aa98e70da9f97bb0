// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.crosspro.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.FrameLayout;

/**
 * Stand-in for TradPlus cross-promotion's video view, with the fields its progress poller reads: the
 * player, the main-thread handler told the position, and the flags that end the polling.
 */
public class PlayerView extends FrameLayout {
    public volatile boolean mFlag;
    public boolean mIsVideoPlayCompletion;
    public MediaPlayer mMediaPlayer;
    public Handler mMainHandler;

    public PlayerView(Context context) {
        super(context);
    }
}
