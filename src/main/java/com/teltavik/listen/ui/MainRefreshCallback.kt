/*
 * Calls the main activity's downloadOfflineVoice, whatever boolean it receives.
 */
package com.teltavik.listen.ui

class MainRefreshCallback(private val activity: MainActivity) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    activity.downloadOfflineVoice()
  }
}
