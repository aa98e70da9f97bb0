package com.teltavik.listen.base

import android.database.ContentObserver
import android.os.Handler
import android.view.KeyEvent
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.ui.read.ReadSettingMenu
import screen.ScreenMatchUtils

/**
 * Mode:
 *   0 -> target is a BaseActivity; on change it is passed to ScreenMatchUtils, except for ReadActivity.
 *   other -> target is a ReadSettingMenu; re-applies brightness when AppConfig.brightnessStatus is on.
 */
class BrightnessObserver(
    private val target: KeyEvent.Callback,
    handler: Handler,
    private val mode: Int
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        // A non-zero mode requires target to be a ReadSettingMenu, or the cast throws.
        if (mode != 0) {
            super.onChange(selfChange)
            if (AppConfig.brightnessStatus) {
                ReadSettingMenu.applyBrightness(target as ReadSettingMenu, false, true, 0, 4)
            }
            return
        }
        super.onChange(selfChange)
        // Compares simple names only, so any class named ReadActivity is skipped. Every other
        // target must be a BaseActivity.
        if (target::class.simpleName != ReadActivity::class.simpleName) {
            ScreenMatchUtils.update(target as BaseActivity)
        }
    }
}
