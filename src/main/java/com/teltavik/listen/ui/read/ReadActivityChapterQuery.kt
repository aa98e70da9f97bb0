/*
 * Looks up the chapters for the view model's book and shows them on the main thread; a null or
 * empty result shows nothing.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.data.database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReadActivity.queryChapters() {
    database.chapter2Dao.queryByBookId(viewModel.bookId)
        ?.takeIf { it.isNotEmpty() }
        ?.let { list ->
            withContext(Dispatchers.Main) {
                loadChapterList(list)
            }
        }
}
