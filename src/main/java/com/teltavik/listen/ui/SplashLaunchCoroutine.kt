/*
 * After a one-second wait, a non-positive firstUseTime opens the guide, a task-root launch
 * increments startCount and opens the main screen, and any other launch calls
 * AdManager.showInterstitial with 1.
 */
package com.teltavik.listen.ui

import android.content.Intent
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.util.AdManager
import kotlinx.coroutines.delay

class SplashLaunchCoroutine(private val activity: SplashActivity) : suspend () -> Unit {
  override suspend fun invoke(): Unit {
      delay(1000)
      if (AppConfig.firstUseTime <= 0) {
        Intent(activity, GuideActivity::class.java).apply {
          activity.startActivity(this)
        }
      } else {
        if (activity.isTaskRoot) {
          AppConfig.startCount++
          Intent(activity, MainActivity::class.java).apply {
            activity.startActivity(this)
          }
        } else {
          AdManager.showInterstitial(activity, 1)
        }
      }
    // Runs on every branch, so the splash never stays on the back stack.
    activity.finish()
  }
}
