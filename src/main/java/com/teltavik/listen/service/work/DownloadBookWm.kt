package com.teltavik.listen.service.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadBookWm(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    private val tag = DownloadBookWm::class.java.simpleName

    override suspend fun doWork(): Result {
        // Downloads run on the IO dispatcher, and their Result becomes this work's Result.
        return withContext(Dispatchers.IO) {
            this@DownloadBookWm.downloadChapters(this)
        }
    }

    companion object {
        /**
         * Publishes progress to observers of this work. "arg2" holds successNum, errorNum and
         * totalNum in that order, for example [8, 2, 10].
         */
        suspend fun DownloadBookWm.reportDownloadProgress(
            bookId: String, bookName: String, bookCover: String, successNum: Int, errorNum: Int, totalNum: Int
        ) {
            val progress = Data.Builder()
                .putString("ht_book_name", bookName)
                .putString("book_cover", bookCover)
                .putString("ht_book_id", bookId)
                .putIntArray("arg2", intArrayOf(successNum, errorNum, totalNum))
                .build()
            setProgress(progress)
        }
    }
}
