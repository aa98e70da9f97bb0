package com.teltavik.listen.ui.category

import com.teltavik.listen.R
import com.teltavik.listen.ui.DispatchRunnable
import com.teltavik.listen.util.MainThreadHelper
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.LoadSuccess
import kotlin.math.max
import kotlin.math.min

/**
 * CategoryBookListActivity 中用于观察 LoadResult 状态的回调
 */
class CategoryBookListStateObserver(
    private val activity: CategoryBookListActivity
) : (LoadResult) -> Unit {

    override fun invoke(state: LoadResult) {
        // This runs before the when, so the refresh layout is updated on loading, error and
        // success alike.
        activity.binding.refreshLayout.i()
        val l = activity.binding.refreshLayout
        // Time left in a 300 ms window since l.E0, floored at 0: 120 ms elapsed gives 180, and 400
        // ms elapsed gives 0.
        val diff = max(0, 300 - (System.currentTimeMillis() - l.E0).toInt())
        // min caps the value at 300 if the clock reads earlier than E0. The value is then shifted
        // left 16 bits, so 180 becomes 11796480.
        l.h(min(diff, 300) shl 16, false)

        when (state) {
            is LoadLoading -> {
                activity.binding.stateView.showLoading(false)
            }
            
            is LoadError -> {
                activity.binding.stateView.showFailure()
            }
            
            is LoadSuccess -> {
                val categories = state.data
                val currentList = activity.adapterLazy.value
                // toList hands over a new list instance on every success.
                currentList.submitList(categories.toList())
                val hasData = categories.isNotEmpty()
                activity.binding.refreshLayout.V = true
                activity.binding.refreshLayout.C = hasData
                
                if (categories.isEmpty()) {
                    activity.binding.stateView.showEmpty(activity.getString(R.string.no_content))
                } else {
                    // A non-empty result posts DispatchRunnable(activity, 1) after 100 ms. An
                    // empty result shows the empty view instead.
                    MainThreadHelper.mainHandler.postDelayed(
                        DispatchRunnable(activity, 1),
                        100L
                    )
                }
            }
        }
    }
}
