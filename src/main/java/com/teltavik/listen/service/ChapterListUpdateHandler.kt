/*
 * Reacts to each new pair of chapter list and read flag by reloading audio playback for the
 * currently loaded book. It keeps the last pair in a shared Ref so that a repeated, identical
 * update can be skipped. Before comparing, it starts background music if that is enabled, a book
 * is loaded and no music is playing. A reload restarts the book with the new chapters and syncs
 * the reader state. It then jumps to and plays the last-read chapter through the service's network
 * helper.
 */
package com.teltavik.listen.service

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.util.BgmPlayer
import com.teltavik.listen.util.ClassNameParts
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.view.reader.ReaderState
import kotlin.jvm.internal.Ref

class ChapterListUpdateHandler(
    private val lastData: Ref.ObjectRef<Pair<List<Chapter2>, Boolean>>,
    private val service: BookAudioService,
) : (Pair<List<Chapter2>, Boolean>) -> Unit {

    override fun invoke(newData: Pair<List<Chapter2>, Boolean>) {
        if (AppConfig.bgmSwitch && TtsPlaybackManager.loadBean() != null) {
            if (BgmPlayer.bgmPlayer?.isPlaying == true) {
                ClassNameParts.classNames
            } else {
                ClassNameParts.classNames
                // The track comes from the configured id; if no track matches that id, nothing
                // plays.
                BgmPlayer.findBgmById(AppConfig.currentBgmId)?.let {
                    BgmPlayer.playBgm(it, "IA.start")
                }
            }
        }
        val appendChapterList = newData.first
        val appendIsRead = newData.second
        val data = lastData.element
        // The skip needs a non-empty stored list, an equal list and an equal flag, so an empty
        // previous list always leads to a reload.
        if (data.first.isEmpty().not()
            && appendChapterList == data.first
            && appendIsRead == data.second
        ) {
            // Same data as last time: skip the reload while chapters are already loaded and autoPlay is off
            if (TtsPlaybackManager.loadBean() != null
                && TtsPlaybackManager.loadBean()?.loadByChapterList.isNullOrEmpty()?.not() == true
                && !TtsPlaybackManager.autoPlay
            ) {
                val className = ClassNameParts.classNames
                val str = service.tag
                return
            }
        }
        // The pair is stored before the bean check, so the next comparison uses this pair even
        // when no book is loaded.
        this.lastData.element = newData
        TtsPlaybackManager.loadBean()?.let { bean ->
            val book = bean.getBook()
            book.new_update = 0
            // The chapter count is taken from the new list, for example 120 chapters gives
            // chapter_num 120.
            book.chapter_num = appendChapterList.size
            TtsPlaybackManager.startBook(book, appendChapterList, true)
            ReaderState.updateBookChapters(book, appendChapterList)
            // The jump must come before playChapter so the playback position matches. A
            // last_read_chapter of -1 plays chapter 0, and 7 plays chapter 7.
            TtsPlaybackManager.jumpToChapter(book.last_read_chapter, false)
            val fragmentTitle = service.bookAudioNetworkRequestHelper
            fragmentTitle.playChapter(
                false,
                appendIsRead,
                false,
                if (book.last_read_chapter == -1) 0 else book.last_read_chapter
            )
        }
    }
}
