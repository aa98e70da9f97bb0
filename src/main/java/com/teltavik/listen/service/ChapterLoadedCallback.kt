/*
 * Moves playback to a loaded chapter, rebuilds its text from the reader's pages, starts speech
 * from the saved position and posts chapter events. It launches on the service's lifecycle scope,
 * then builds the text, starts speech and posts the events on Dispatchers.Default; when loadBean()
 * returns null, only the jump and the switching reset happen.
 */
package com.teltavik.listen.service

import androidx.lifecycle.lifecycleScope
import com.teltavik.listen.view.reader.provider.ChapterTextProvider
import parser.ContentSplitter
import event.CallStatusEvent
import com.teltavik.listen.util.bookaudio.TextSpeaker
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterLoadedCallback(private val service: BookAudioService) : Function1<com.teltavik.listen.network.bean.ChapterContentBean, kotlin.Unit> {
    override fun invoke(bean: com.teltavik.listen.network.bean.ChapterContentBean) {
        service.lifecycleScope.launch {
            // The jump runs before switching is cleared.
            TtsPlaybackManager.jumpToChapter(bean.chapterIndex, bean.resetHearPos)
            TtsPlaybackManager.switching = false
            // Stays 0 unless the saved position equals the text length; it is sent as the progress
            // of the chapter_change event.
            var startProgress = 0
            TtsPlaybackManager.loadBean()?.let { hear ->
                var hearPos = hear.getBook().hear_pos
                val contents = ContentSplitter.split(bean.text ?: "")
                withContext(Dispatchers.Default) {
                    val builder = StringBuilder()
                    // The joined page text, not bean.text, is what gets spoken and passed to
                    // e_2.f.
                    for (page in ChapterTextProvider.getPages(contents, hear.getChapterName())) {
                        builder.append(page.text)
                    }
                    val sentences = com.bumptech.glide.e_2.f(builder.toString())
                    // A reset overrides the book's saved position before the end-of-text check.
                    if (bean.resetHearPos) {
                        hearPos = 0
                    }
                    // a saved position at the end of the text means the chapter was heard to the end
                    if (bean.text?.length == hearPos) {
                        // For example, text length 500 with hear_pos 500 and 12 sentences reports
                        // progress 12 of 12.
                        startProgress = sentences.size
                    }
                    try {
                        TextSpeaker.getInstance().speak(builder.toString(), hearPos, true, bean.tingShuTo)
                    } catch (e: Exception) {
                        // speech errors must not stop the chapter events
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(CallStatusEvent(action = "chapter_change", value = sentences.size, progress = startProgress))
                    TtsPlaybackManager.sentenceCount = sentences.size
                    // Carries the raw chapter text, or an empty string when it is null.
                    org.greenrobot.eventbus.EventBus.getDefault().post(CallStatusEvent("finishContent", bean.text ?: ""))
                }
            }
        }
    }
}
