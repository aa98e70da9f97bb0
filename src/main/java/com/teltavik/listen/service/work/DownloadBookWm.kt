/*
 * Runs chapter downloads for a book as a WorkManager job on the IO dispatcher, and the job's
 * Result is whatever DownloadChaptersCoroutine returns. The companion extension publishes the
 * book's id, name and cover together with its download counts as work progress, so observers can
 * follow the job.
 */
package com.teltavik.listen.service.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadBookWm(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val tag = DownloadBookWm::class.java.simpleName

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // The worker and the IO scope are both passed in, so the download code can report
            // progress through this worker.
            DownloadChaptersCoroutine(this@DownloadBookWm)(this)
        }
    }

    companion object {
        /**
         * Publishes progress to observers of this work. "arg2" holds totalNum, downloadedNum and
         * cachedNum in that order, for example [10, 6, 2].
         */
        suspend fun DownloadBookWm.reportDownloadProgress(
            bookId: String?, bookName: String?, bookCover: String?, totalNum: Int, downloadedNum: Int, cachedNum: Int
        ) {
            val progress = Data.Builder()
                .putString("ht_book_name", bookName)
                .putString("book_cover", bookCover)
                .putString("ht_book_id", bookId)
                .putIntArray("arg2", intArrayOf(totalNum, downloadedNum, cachedNum))
                .build()
            // Each call replaces the previous progress Data, so observers only ever see the latest
            // counts.
            setProgress(progress)
        }
    }
}
