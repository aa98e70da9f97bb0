/*
 * Queues a background download of the offline voice whose id matches the book's onLineType,
 * passing its key, md5, url and id as numbered input strings plus a true flag.
 */
package com.teltavik.listen.ui

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.work.DownloadVoiceWm

class MainDownloadVoiceCallback(private val activity: MainActivity) : (ListenBooksItemBean) -> Unit {
  override fun invoke(p1: ListenBooksItemBean) {
    val list = AppConfig.config?.tts_info?.tts_offline_list
    val net =
      list?.firstOrNull { it.id_tts == p1.onLineType } ?: return
    val data = Data.Builder()
      .putString("arg1", net.key).putString("arg2", net.md5).putString("arg3", net.url).putString("arg4", net.id_tts)
      .putBoolean("arg5", true).build()
    val request = OneTimeWorkRequest.Builder(DownloadVoiceWm::class.java).setInputData(data).build()
    // Unique work named by the voice id with REPLACE means a second request for the same voice
    // supersedes the pending one.
    WorkManager.getInstance(activity).enqueueUniqueWork(net.id_tts, ExistingWorkPolicy.REPLACE, request)
  }
}
