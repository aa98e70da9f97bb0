package com.teltavik.listen.util.bookaudio

import com.teltavik.listen.service.BookAudioCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.min

/**
 * Cuts the controller's pendingText (length characters) into segments the engine takes at once,
 * each ending at a sentence end where one falls in reach, and speaks the first. The rest wait in
 * pendingSegments, which SpeechEventHandler.onCompleted works through.
 */
class TtsChunkSpeaker(
    private val length: Int,
    private val controller: TtsController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = controller.pendingText ?: return
        val end = min(length, text.length)
        val segments = ArrayList<String>()
        var start = 0
        while (start < end) {
            var stop = min(start + SEGMENT_LENGTH, end)
            if (stop < end) {
                val cut = text.lastIndexOfAny(SENTENCE_ENDS, stop - 1)
                if (cut >= start) {
                    stop = cut + 1
                }
            }
            segments.add(text.substring(start, stop))
            start = stop
        }
        if (segments.isEmpty()) {
            return
        }
        // Subtitle positions are measured from the start of pendingText within the chapter.
        val owner = TextSpeaker.getInstance()
        owner.chunkOffset = owner.text.length - text.length
        owner.chunkIndex = 0
        val first = segments.removeAt(0)
        controller.pendingSegments = segments
        // onSpeakProgress cuts the subtitles out of voiceName.
        controller.voiceName = first
        controller.synthesizer?.startSpeaking(first, controller.speakTask)
        // Speech has started, so playback is no longer paused.
        (controller.listener as BookAudioCallback?)?.onPauseChanged(false)
    }

    private companion object {
        // The engine takes at most 8192 bytes a call: 2000 characters of Chinese stay below it.
        const val SEGMENT_LENGTH = 2000
        val SENTENCE_ENDS = charArrayOf('。', '！', '？', '!', '?', '\n')
    }
}
