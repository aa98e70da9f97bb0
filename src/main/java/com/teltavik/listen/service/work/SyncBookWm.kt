/*
 * Runs syncBooks as a WorkManager job on the IO dispatcher with this worker as its argument, and
 * uses the Result it returns as the outcome.
 */
package com.teltavik.listen.service.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teltavik.listen.service.wm.syncBooks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncBookWm(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val tag = SyncBookWm::class.java.simpleName

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            syncBooks(this@SyncBookWm)
        }
    }
}
