package com.teltavik.listen.ui.read

import com.teltavik.listen.data.entities.Chapter
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.SuccessResult
import com.teltavik.listen.util.ClassNameParts

class ReadActivityStateObserver(private val activity: ReadActivity) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        // Loading and error results only change stateView; readState stays as it was.
        when (result) {
            is LoadLoading -> {
                activity.binding.stateView.showLoading(true)
            }

            is LoadError -> {
                activity.binding.stateView.showFailure(null, true)
            }

            is SuccessResult<*> -> {
                val success = result as SuccessResult<Any>
                // data must be a Pair holding the descending-order flag first and the chapter list
                // second.
                val chapterIsDesc = (success.data as Pair<Boolean, List<Chapter>?>).first
                val chapters = (success.data as Pair<Boolean, List<Chapter>?>).second
                val oldPair = activity.readState
                val oldChapters = oldPair.second

                //避免多次刷新
                if (!oldChapters.isEmpty()) {
                    // An empty old list never matches, so the first result always applies; equal
                    // chapters with the same order flag return early.
                    if (oldChapters == chapters && chapterIsDesc == oldPair.first) {
                        ClassNameParts.parts
                        return
                    }
                }
                val pair = success.data as Pair<Boolean, List<Chapter>?>
                // Stored even when bookData is null and setData is skipped.
                activity.readState = pair
                activity.viewModel.bookData.value?.let {
                    activity.binding.readView.setData(
                        it,
                        chapters,
                        activity,
                        ReadChapterListener(activity),
                        chapterIsDesc

                    )
                }
                // The chapter dialog is shown for every applied result, with or without book data.
                activity.showChapterListDialog(chapters)
            }
        }
    }

}
