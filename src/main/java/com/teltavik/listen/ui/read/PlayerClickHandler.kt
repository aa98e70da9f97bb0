/*
 * Handles the read menu's player button. It logs the click and, when the menu holds a book, starts
 * audio playback through the shared GlobleHearUtil instance. The host activity is found by
 * scanning ActivityStack for the ReadActivity, and the menu's activity is the fallback.
 */
package com.teltavik.listen.ui.read

import analytics.Analytics
import android.app.Activity
import android.widget.TextView
import lifecycle.ActivityStack
import com.teltavik.listen.util.pairToMap
import com.teltavik.listen.util.bookaudio.GlobleHearUtil

class PlayerClickHandler(
    private val menu: ReadSettingMenu
) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        Analytics.logEvent(
            "reader_menu_click",
            pairToMap(Pair("oper", "player"))
        )
        if (menu.book != null) {
            // Start playback from the activity right below the reader; the reader itself is closed then
            var activity: Activity? = null
            var index = 0
            for (item in ActivityStack.activities) {
                // Because of the break, only the first ReadActivity found in the stack is
                // considered.
                if (item.get()?.javaClass == ReadActivity::class.java) {
                    val previousIndex = index - 1
                    // A reader at index 0 gives -1, so there is no earlier activity and the menu's
                    // activity is used. A cleared weak reference also yields null and leads to the
                    // same fallback.
                    if (previousIndex >= 0 && previousIndex < ActivityStack.activities.size) {
                        activity = ActivityStack.activities[previousIndex].get()
                    }
                    break
                }
                index++
            }
            if (activity == null) {
                activity = menu.activity
            } else {
                menu.activity.finish()
            }
            // The instance is created with argument 0 only when none exists, and this is checked
            // again while holding the class lock.
            if (GlobleHearUtil.instance == null) {
                synchronized(GlobleHearUtil::class.java) {
                    if (GlobleHearUtil.instance == null) {
                        GlobleHearUtil.instance = GlobleHearUtil(0)
                    }
                }
            }
            GlobleHearUtil.instance?.startPlayer(activity, menu.book!!, "book", true)
        }
    }
}
