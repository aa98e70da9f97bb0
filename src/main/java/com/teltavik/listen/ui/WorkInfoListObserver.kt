/*
 * Turns the observed WorkManager job list into download tasks for the adapter and switches the
 * state view between content and a no-content message. A null or empty list and a list whose
 * entries are all skipped both end with an empty adapter list and that message, so the screen
 * never shows stale rows.
 */
package com.teltavik.listen.ui

import androidx.work.WorkInfo
import com.teltavik.listen.R
import com.teltavik.listen.network.bean.Task

class WorkInfoListObserver(
    private val activity: DownloadingActivity
) : (List<WorkInfo>?) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>?) {
        if (workInfos.isNullOrEmpty()) {
            activity.adapter.value.submitList(emptyList())
            activity.binding.stateView.showMessage(activity.getString(R.string.no_content))
        } else {
            // Infos outside the tracked states or with incomplete progress data are skipped
            val tasks = workInfos.map { workInfo ->
                if (workInfo.state !in activity.activeStates) return@map null
                // The last two task values come from the int array under "arg2", which needs at
                // least three entries: for [5, 3, 4] the task gets 5 and then 3 + 4 = 7.
                Task(
                    workInfo.progress.getString("ht_book_id") ?: return@map null,
                    workInfo.progress.getString("book_cover") ?: return@map null,
                    workInfo.progress.getString("ht_book_name") ?: return@map null,
                    workInfo.progress.getIntArray("arg2")
                        ?.let { it[0] } ?: return@map null,
                    workInfo.progress.getIntArray("arg2")
                        ?.let { it[1] + it[2] } ?: return@map null,
                )
            }
                .filterNotNull()

            activity.adapter.value.submitList(tasks)

            val sv = activity.binding.stateView
            if (tasks.isEmpty()) {
                sv.showMessage(activity.getString(R.string.no_content))
            } else {
                sv.showContent()
            }
        }
    }
}
