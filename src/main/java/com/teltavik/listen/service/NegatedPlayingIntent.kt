package com.teltavik.listen.service

class NegatedPlayingIntent(
    private val service: BookAudioService
) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        // Same as PlayingStateIntent: "p1" is true while the service plays, so "pause" toggles.
        intent.putExtra("p1", service.isPlaying())
    }
}
