/*
 * Cancels the WorkManager unique work with the given name, using the downloading activity as
 * context.
 */
package com.teltavik.listen.ui

import androidx.work.WorkManager

class CancelUniqueWorkAction(
    private val activity: DownloadingActivity
) : (String) -> Unit {
    override fun invoke(uniqueWorkName: String) {
        WorkManager.getInstance(activity).cancelUniqueWork(uniqueWorkName)
    }
}
