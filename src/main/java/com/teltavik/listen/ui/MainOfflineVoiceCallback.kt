/*
 * Copies the bundled asset zip into the offline voice directory and flags offline voice ready once
 * common.jet is found there.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.data.AppConfig
import storage.CacheDirs
import app.core.EventRules
import java.io.File

class MainOfflineVoiceCallback(private val activity: MainActivity) : (String) -> Unit {
  override fun invoke(p1: String) {
    EventRules.copyAssetZip(activity, CacheDirs.offlineVoiceDir())
    val list = File(CacheDirs.offlineVoiceDir()).listFiles()
    list?.forEach {
      it.absolutePath
    }
    // Joined with no separator, so the directory string must end in one.
    val file = File("${CacheDirs.offlineVoiceDir()}common.jet")
    if (file.exists()) {
      AppConfig.ttsOffLineZIPSuccess = true
    }
  }
}
