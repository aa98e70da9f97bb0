/*
 * Puts a loaded cover bitmap into the notification's custom view, then posts the foreground
 * notification again so the new image shows.
 */
package com.teltavik.listen.service

import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.teltavik.listen.R

class NotificationCoverUpdater(
    private val remoteViews: RemoteViews,
    private val service: BookAudioService,
    private val builder: NotificationCompat.Builder
) {

    fun update(bitmap: Bitmap?) {
        // A null bitmap leaves the current notification as it is.
        if (bitmap == null) return
        remoteViews.setImageViewBitmap(R.id.ttscover, bitmap)
        service.startForeground(-2233456, builder.build())
    }
}
