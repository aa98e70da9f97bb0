/*
 * Sets up a media session so headset and hardware media buttons reach MediaButtonCallback and
 * MediaBtReceiver, and listens for the audio-becoming-noisy broadcast. The session, receiver,
 * component and audio manager live in the object's fields and are reused across calls. Each
 * registerMediaSession call first tears down what the previous call built, then creates a fresh
 * session and receiver. On releases below Android O it also registers through the older
 * AudioManager media button and remote control APIs.
 */
package com.teltavik.listen.util

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.RemoteControlClient
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import com.teltavik.listen.service.MediaBtReceiver

object MediaSessionManager {
    var mediaSession: MediaSessionCompat? = null
    var audioManager: AudioManager? = null
    var mediaButtonComponent: ComponentName? = null
    var becomingNoisyReceiver: `PhoneStateUtil$registerMediaSession$2`? = null

    fun registerMediaSession(c: Context) {
        val applicationContext = c.applicationContext
        // value unused
        ClassNameParts.classNames
        // Tears down the previous call's objects. Any exception, such as unregistering a receiver
        // that is no longer registered, is caught so the rebuild below still runs.
        try {
            mediaSession?.release()
            becomingNoisyReceiver?.let {
                applicationContext.unregisterReceiver(it)
            }
            mediaButtonComponent?.let {
                audioManager?.unregisterMediaButtonEventReceiver(it)
            }
        } catch (e: Exception) {
            // values unused
            ClassNameParts.classNames
            e.message
        }
        if (mediaButtonComponent == null) {
            mediaButtonComponent = ComponentName(
                applicationContext,
                MediaBtReceiver::class.java.name
            )
        }
        val intent = Intent(applicationContext, MediaBtReceiver::class.java)
        intent.action = Intent.ACTION_MEDIA_BUTTON
        // Android 12 and later require a PendingIntent to state its mutability, so the immutable
        // flag is added only on those releases.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            0x0C000000  // FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        else
            0x08000000
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            pendingFlags
        )
        mediaSession = MediaSessionCompat(
            applicationContext,
            "com.sleepsounds.dztmmd",
            mediaButtonComponent,
            pendingIntent
        )
        mediaSession?.setCallback(MediaButtonCallback(applicationContext))
        mediaSession?.setMediaButtonReceiver(pendingIntent)
        mediaSession?.isActive = true

        becomingNoisyReceiver = `PhoneStateUtil$registerMediaSession$2`()
        // audioManager is only ever set in this branch, so on Android O and later it stays null
        // and the unregister step in the teardown does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (audioManager == null) {
                audioManager =
                    applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            audioManager?.registerMediaButtonEventReceiver(mediaButtonComponent)
            val mediaRemoteControlClient =
                RemoteControlClient(pendingIntent)
            mediaRemoteControlClient.setTransportControlFlags(669)
            audioManager?.registerRemoteControlClient(mediaRemoteControlClient)
        }

        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        applicationContext.registerReceiver(becomingNoisyReceiver, filter)
    }
}
