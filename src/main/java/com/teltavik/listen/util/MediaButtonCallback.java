/*
 * Forwards media session button intents to MediaBtReceiver.handleMediaButtonIntent, passing the
 * context given at construction and a tag naming the calling callback. The helper's boolean
 * becomes the session's handled result.
 */
package com.teltavik.listen.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import com.teltavik.listen.service.MediaBtReceiver;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

/**
 * Media session callback that routes media button intents through MediaBtReceiver.
 */
public final class MediaButtonCallback extends MediaSessionCompat.Callback {

    public final Context context;

    public MediaButtonCallback(Context context) {
        this.context = context;
    }

    /**
     * The intent must be non-null, or the parameter check throws before MediaBtReceiver is
     * reached. The stored context is checked the same way.
     */
    @Override
    public final boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KotlinIntrinsics.checkNotNullParameter(mediaButtonEvent, "mediaButtonEvent");
        int initFlag = MediaBtReceiver.initFlag;
        Context context = this.context;
        KotlinIntrinsics.checkNotNullExpressionValue(context, "$context");
        return MediaBtReceiver.handleMediaButtonIntent(context, mediaButtonEvent, "onMediaButtonEvent");
    }

    @Override
    public final void onSeekTo(long pos) {
        List list = ClassNameParts.classNames;
    }
}
