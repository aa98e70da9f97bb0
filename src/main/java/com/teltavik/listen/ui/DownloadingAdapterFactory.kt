/*
 * Builds the download-task list adapter for the activity, wiring its cancel callback to cancel
 * unique work by name.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.ui.adapter.DownloadingTaskAdapter

class DownloadingAdapterFactory(
    private val activity: DownloadingActivity
) : () -> DownloadingTaskAdapter {
    override fun invoke(): DownloadingTaskAdapter {
        return DownloadingTaskAdapter(activity, CancelUniqueWorkAction(activity))
    }
}
