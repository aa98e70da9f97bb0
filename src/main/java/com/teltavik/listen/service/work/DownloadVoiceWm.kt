/*
 * Runs downloadVoice as a WorkManager job on the IO dispatcher, passing this worker in, and
 * returns whatever Result that function gives as the job outcome.
 */
package com.teltavik.listen.service.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teltavik.listen.service.wm.downloadVoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadVoiceWm(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val tag = DownloadVoiceWm::class.java.simpleName

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            downloadVoice(this@DownloadVoiceWm)
        }
    }
}
