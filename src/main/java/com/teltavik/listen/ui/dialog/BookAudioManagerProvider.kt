/*
 * A no-argument function object; each call returns TtsPlaybackManager.instance instead of building
 * its own manager.
 */
package com.teltavik.listen.ui.dialog

import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

/**
 * Supplies the [TtsPlaybackManager] singleton.
 */
class BookAudioManagerProvider : () -> TtsPlaybackManager {
    override fun invoke(): TtsPlaybackManager {
        return TtsPlaybackManager.instance
    }
}
