/*
 * Handles the main screen's player button: logs the click, loads the saved playback bean, reports
 * no_books_selected through n_2.e when there is none, and otherwise starts the shared player on
 * that bean's book as main_navigation.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class MainPlayerClickListener(private val activity: MainActivity) : (ConstraintLayout) -> Unit {
  override fun invoke(p1: ConstraintLayout) {
    Analytics.logEvent("main_click_player", null)
    val bean = TtsPlaybackManager.loadBean()
    if (bean == null) {
      n_2.e(R.string.no_books_selected, activity)
    } else {
      // Checking again under the class lock keeps two threads from each creating a player
      // instance.
      if (GlobleHearUtil.instance == null) {
        synchronized(GlobleHearUtil::class.java) {
          if (GlobleHearUtil.instance == null) {
            GlobleHearUtil.instance = GlobleHearUtil()
          }
        }
      }
      GlobleHearUtil.instance?.startPlayer(activity, bean.getBook(), "main_navigation", false)
    }
  }
}
