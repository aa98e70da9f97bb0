package com.teltavik.listen.ui.read

import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.view.LoadStateView
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.SuccessResult
import com.teltavik.listen.util.ClassNameParts

/**
 * Turns chapter load results into UI: loading and error results update the state view. A success
 * carries a pair of the descending-order flag and the chapter list. A success equal to the stored
 * readState is dropped. Otherwise the pair is stored, passed to the read view when book data
 * exists, and the chapter list dialog is shown.
 */
class ReadActivityStateObserver(private val activity: ReadActivity) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        when (result) {
            is LoadLoading -> {
                activity.binding.stateView.showLoading(true)
            }

            is LoadError -> {
                LoadStateView.showFailure(activity.binding.stateView, null, true, 1)
            }

            is SuccessResult<*> -> {
                val success = result as SuccessResult<Any>
                // These casts are unchecked, so a payload of another shape throws
                // ClassCastException when first or second is read.
                val chapterIsDesc = (success.data as Pair<Boolean, List<Chapter2>>).first
                val chapters = (success.data as Pair<Boolean, List<Chapter2>>).second
                val oldPair = activity.readState
                val oldChapters = oldPair.second

                //避免多次刷新
                if (!oldChapters.isEmpty()) {
                    if (oldChapters == chapters && chapterIsDesc == oldPair.first) {
                        ClassNameParts.classNames
                        return
                    }
                }
                val pair = success.data as Pair<Boolean, List<Chapter2>>
                activity.readState = pair
                // If book data is not loaded yet, setData is skipped, but readState and the dialog
                // are still updated.
                activity.viewModel.bookData.value?.let {
                    activity.binding.readView.setData(
                        it,
                        chapters,
                        activity,
                        ReadChapterListener(activity),
                        chapterIsDesc

                    )
                }
                activity.showChapterListDialog(chapters)
            }
        }
    }

}
