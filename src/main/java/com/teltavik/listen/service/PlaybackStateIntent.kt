package com.teltavik.listen.service

import android.content.Intent

class PlaybackStateIntent(
    private val service: BookAudioService
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // p1 is true when the service is not playing, false while playing.
        it.putExtra("p1", !service.isPlaying())
    }
}
