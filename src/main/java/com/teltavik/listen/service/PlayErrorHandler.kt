/*
 * Handles a playback failure by sending a pause action, playing an error sound, pausing background
 * music, posting an error_content event and marking the service as started. Of the status triple,
 * only the String is used; it goes to a_2.A with two fixed strings.
 */
package com.teltavik.listen.service

import android.media.MediaPlayer
import com.teltavik.listen.R
import com.teltavik.listen.util.BgmPlayer
import event.CallStatusEvent

class PlayErrorHandler(private val service: BookAudioService) : Function1<kotlin.Triple<kotlin.Int, kotlin.String, kotlin.Boolean>, kotlin.Unit> {
    override fun invoke(status: kotlin.Triple<kotlin.Int, kotlin.String, kotlin.Boolean>) {
        service.sendAction("pause", AutoPlayIntentConfigurer)

        val service1: com.teltavik.listen.service.BookAudioService = service

        // Play the error sound unless it is already playing
        try {
            var effectPlayer = BgmPlayer.effectPlayer
            // A missing player, or one whose isPlaying() is not true, is replaced.
            if (effectPlayer == null || !(effectPlayer.isPlaying() == true)) {
                // The old player is released before the shared slot gets a new one.
                effectPlayer?.release()
                // MediaPlayer.create returns null on failure, so start is null-safe and the shared
                // slot may become null.
                val mediaPlayer = MediaPlayer.create(service1, R.raw.mp3_3)
                BgmPlayer.effectPlayer = mediaPlayer
                mediaPlayer?.start()
            }
        } catch (e: java.lang.Exception) {
            // the error sound is optional
        }
        BgmPlayer.pauseBgm()

        org.greenrobot.eventbus.EventBus.getDefault().post(CallStatusEvent(action = "error_content"))
        // Set only after the error event has been posted.
        service.started = true
        android.support.v4.media.a_2.A("err_info", status.second, "player_fail_chapter_show")
    }
}
