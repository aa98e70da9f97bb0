package com.teltavik.listen.service

class NegatedPlayingIntent(
    private val service: BookAudioService
) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        // Same as PlayingStateIntent: "p1" is true whenever the service isn't playing.
        intent.putExtra("p1", !service.isPlaying())
    }
}
