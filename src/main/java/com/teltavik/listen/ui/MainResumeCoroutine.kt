/*
 * After a 250 ms pause, clears the activity's fromNotification flag and starts the shared player
 * with no book as main_resume, first creating the player under the class lock if it is absent.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainResumeCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    delay(250)
    activity.fromNotification = false
    if (GlobleHearUtil.instance == null) {
      synchronized(GlobleHearUtil::class.java) {
        if (GlobleHearUtil.instance == null) {
          GlobleHearUtil.instance = GlobleHearUtil()
        }
      }
    }
    GlobleHearUtil.instance?.startPlayer(activity, null, "main_resume", false)
  }
}
