package com.teltavik.listen.service

class PlayingStateIntent(private val service: BookAudioService) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        // "p1" is true while playing, read at invoke time.
        intent.putExtra("p1", service.isPlaying())
    }
}
