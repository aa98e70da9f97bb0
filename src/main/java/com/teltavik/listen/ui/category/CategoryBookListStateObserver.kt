/*
 * Reacts to each load state of the category book list. It first stops the pull-to-refresh and
 * load-more indicators, then shows loading or failure in the state view. On success it submits the
 * rows to the lazily created adapter and enables load-more only if rows came back. A non-empty
 * result also posts DispatchRunnable with argument 1 to the main handler after 100 ms.
 */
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
        // Both indicators are finished for every state, including Loading, so neither stays open
        // once a new state arrives.
        activity.binding.smartRefresh.finishLoadMore()
        // The refresh header closes once it has shown for at least 300 ms.
        activity.binding.smartRefresh.finishRefresh()

        when (state) {
            is LoadLoading -> {
                activity.binding.stateView.showLoading(false)
            }
            
            is LoadError -> {
                activity.binding.stateView.showFailure()
            }
            
            is LoadSuccess -> {
                // Only the List type is checked at runtime; the RecPeople element type is not
                // verified by this cast.
                val categories = state.data as List<com.teltavik.listen.network.bean.RecPeople>
                val currentList = activity.adapterLazy.value
                // toList() hands the adapter a new list instance rather than the one held by the
                // state.
                currentList.submitList(categories.toList())
                val hasData = categories.isNotEmpty()
                activity.binding.stateView.hide()
                // An empty page leaves hasData false, which turns load-more off.
                activity.binding.smartRefresh.setEnableLoadMore(hasData)
                
                if (categories.isEmpty()) {
                    activity.binding.stateView.showEmpty(activity.getString(R.string.no_content))
                } else {
                    MainThreadHelper.mainHandler.postDelayed(
                        DispatchRunnable(activity, 1),
                        100L
                    )
                }
            }
        }
    }
}
