/*
 * Returns AppConfig.adMaxTurnPage afresh on each call, so the value may be null.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.data.AppConfig

object AdMaxTurnPageProvider : () -> Int? {
    override fun invoke(): Int? {
        return AppConfig.adMaxTurnPage
    }
}
