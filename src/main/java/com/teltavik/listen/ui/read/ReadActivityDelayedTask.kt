/*
 * Waits five seconds in the calling coroutine, then asks AdManager to load the turn-page
 * interstitial.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.util.AdManager
import kotlinx.coroutines.delay

internal suspend fun ReadActivity.loadTurnPageAfterDelay() {
    delay(5000)
    AdManager.loadTurnPageInterstitial(this)
}
