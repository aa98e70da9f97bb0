/*
 * Watches download work and turns each WorkInfo whose state the fragment shows into a Task built
 * from its progress data. It then asks the fragment's mainViewModel to load an ad if any task
 * resulted.
 */
package com.teltavik.listen.ui.shelf

import androidx.work.WorkInfo
import com.teltavik.listen.network.bean.Task

// 从 DownloadedFragment 提取的 Observer lambda 类
class DownloadWorkObserver(
    private val fragment: DownloadedFragment
) : (List<WorkInfo>?) -> Unit {

    override fun invoke(workInfos: List<WorkInfo>?) {
        // A null or empty list returns at once, so no ad load is requested.
        if (workInfos.isNullOrEmpty()) return

        val progressTasks = workInfos
            .map { workInfo ->
                val progress =
                    if (workInfo.state in fragment.shownStates) workInfo.progress else null
                val bookName = progress?.getString("ht_book_name")
                val bookCover = progress?.getString("book_cover")
                val bookId = progress?.getString("ht_book_id")
                // The Task below reads indices 0 to 2, so this array needs at least three entries.
                val counts = progress?.getIntArray("arg2")

                if (bookName == null || bookCover == null || bookId == null || counts == null) {
                    null
                } else {
                    // The second count is the sum of entries 1 and 2; for example, [5, 2, 3] gives
                    // 5 and 5.
                    Task(
                        bookId,
                        bookCover,
                        bookName,
                        counts[0],
                        counts[1] + counts[2]
                    )
                }
            }.filterNotNull()

        // The ad load runs once per emission, not once per task.
        if (progressTasks.isNotEmpty()) {
            fragment.mainViewModel.loadAd()
        }
    }
}
