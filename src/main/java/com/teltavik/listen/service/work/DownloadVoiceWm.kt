package com.teltavik.listen.service.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadVoiceWm(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    private val tag = DownloadVoiceWm::class.java.simpleName

    override suspend fun doWork(): Result {
        // Runs the voice download on the IO dispatcher, and its Result becomes this work's Result.
        return withContext(Dispatchers.IO) {
            this@DownloadVoiceWm.downloadVoice(this)
        }
    }
}
