/*
 * Play/pause handler for the listen dialog. It logs the click and shows an interstitial, then
 * stops early when a pending error is handled or a chapter switch is in progress. Only when
 * neither applies does it toggle playback through BookAudioService.
 */
package com.teltavik.listen.ui.dialog

import android.support.v4.media.a_2
import android.widget.ImageView
import com.teltavik.listen.R
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.BgmPlayer
import com.teltavik.listen.ui.dialog.ListenBooksDialog.Companion.handlePendingErrors
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.facebook.appevents.n_2

/**
 * 点击手动播放/暂停
 * 1.获取到当前音频是否在自动播放
 * 2.记录点击事件
 * 3.显示一个插屏广告
 * 4.处理播放过程中的错误
 */
class PlayPauseClickListener(private val dialog: ListenBooksDialog) : (ImageView) -> Unit {

    override operator fun invoke(iv: ImageView) {
        val autoPlay = TtsPlaybackManager.autoPlay
        // The logged oper depends on autoPlay as read before any change: false logs pause and true
        // logs play.
        a_2.A("oper", if (!autoPlay) "pause" else "play", "player_click")
        AdManager.showInterstitial(dialog.activity, 2)
        // Three flags are OR-ed together here; a true result means an error was dealt with, and
        // the toggle is skipped.
        if (handlePendingErrors(
                dialog,
                dialog.FLAG_HEAR or dialog.FLAG_NO_LINE or dialog.FLAG_CACHE
            )
        ) return
        // While switching is true, an effect sound plays and the the_novel_has_been_read message
        // shows instead of a toggle.
        if (TtsPlaybackManager.switching) {
            BgmPlayer.playEffectFromContext(dialog.context)
            n_2.h(dialog.activity.getString(R.string.the_novel_has_been_read))
            return
        }
        // autoPlay is read again instead of reusing the earlier value, and its negation is sent,
        // so true here passes false to setPlaying.
        BookAudioService.setPlaying(
            dialog.context, !TtsPlaybackManager.autoPlay
        )
    }
}
