package com.teltavik.listen.service

import android.content.Intent

class PlaybackStateIntent(
    private val service: BookAudioService
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // p1 is true while the service plays, false when paused.
        it.putExtra("p1", service.isPlaying())
    }
}
