/*
 * A suspend function object that plays the given background-music entry through BgmPlayer, passing
 * the string ListenBgmDialog as the second argument.
 */
package com.teltavik.listen.ui.dialog

import com.teltavik.listen.network.bean.Bgm
import com.teltavik.listen.util.BgmPlayer
import kotlinx.coroutines.CoroutineScope

class PlayBgmCoroutine(private val item: Bgm) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BgmPlayer.playBgm(item, "ListenBgmDialog")
    }
}
