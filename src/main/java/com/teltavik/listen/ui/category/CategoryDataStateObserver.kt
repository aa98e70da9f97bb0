/*
 * Maps each category load state onto the fragment's state view and adapter. Loading and error are
 * shown only while the adapter holds no categories, so an in-progress or failed refresh keeps
 * existing rows visible. Success replaces the adapter's list and redraws it in full.
 */
package com.teltavik.listen.ui.category

import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.LoadSuccess

/**
 * CategoryDataFragment 中用于观察 LoadResult 状态的回调
 */
class CategoryDataStateObserver(
    private val fragment: CategoryDataFragment
) : (LoadResult) -> Unit {

    override fun invoke(state: LoadResult) {
        when (state) {
            is LoadLoading -> {
                if (fragment.adapter.categories.isEmpty()) {
                    fragment.binding.stateView.showLoading(false)
                }
            }
            
            is LoadError -> {
                if (fragment.adapter.categories.isEmpty()) {
                    fragment.binding.stateView.showFailure()
                }
            }
            
            is LoadSuccess -> {
                val categories = state.data as List<com.teltavik.listen.network.bean.MajorCategory>
                
                fragment.adapter.categories = categories
                // The whole list is redrawn, because the adapter gets no per-item change
                // information.
                fragment.adapter.notifyDataSetChanged()
                
                if (categories.isEmpty()) {
                    // An empty result shows the empty state with a blank message.
                    fragment.binding.stateView.showEmpty("")
                } else {
                    fragment.binding.stateView.hide()
                }
            }
        }
    }
}
