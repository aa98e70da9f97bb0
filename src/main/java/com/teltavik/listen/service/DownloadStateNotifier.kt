/*
 * Checks the WorkManager unique work named by one download entry's bookId, and reports each
 * finished work item on the service's foreground notification. For each one it writes bookName and
 * progressText to the service before showForegroundNotification is called. It then adds to the
 * service's pendingCount and stops the service once that count equals the list size it was given.
 */
package com.teltavik.listen.service

import androidx.work.WorkInfo
import com.teltavik.listen.R
import com.teltavik.listen.network.bean.WmCount

class DownloadStateNotifier(
    private val service: CacheBookService,
    private val nowShow: WmCount,
    private val size: Int
) {

    fun notifyState() {
        // get() blocks the calling thread until the work list is ready, which is why the polling
        // loop calls this on Dispatchers.IO.
        val workInfo =
            service.workManager.getWorkInfosForUniqueWork(nowShow.bookId).get()
        for ((index, value) in workInfo.withIndex()) {
            // Unfinished work is skipped, so the notification and pendingCount only change for
            // finished work.
            // An entry is counted once: its tag is cleared when its work finishes, and starting
            // the book again sets it back.
            if (value?.state?.isFinished == true && nowShow.tag.isNotEmpty()) {
                when (value.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        service.apply {
                            bookName = nowShow.bookName
                            progressText = getString(R.string.download_success)
                        }
                    }

                    WorkInfo.State.FAILED -> {
                        service.apply {
                            bookName = nowShow.bookName
                            progressText = getString(R.string.download_book_fail)
                        }
                    }

                    WorkInfo.State.CANCELLED -> {
                        service.apply {
                            bookName = nowShow.bookName
                            progressText = getString(R.string.download_cancel)
                        }
                    }

                    else -> {
                        service.apply {
                            bookName = nowShow.bookName
                            progressText = ""
                        }
                    }
                }
                service.showForegroundNotification()
                nowShow.tag = ""
                service.pendingCount += 1
                // Example: if pendingCount was 2 and size is 3, this finished entry brings it to 3
                // and the service stops itself.
                if (service.pendingCount == size) {
                    service.stopSelf()
                }
            }
        }
    }
}
