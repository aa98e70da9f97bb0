/*
 * Maps each SearchUiState onto the search screen, switching which of the default container,
 * related list, result list and load state view is visible. Each state reads the current input
 * text as the keyword and builds a fresh adapter from the state's data, so every emission replaces
 * the shown list rather than updating it.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.view.View
import com.teltavik.listen.R
import com.teltavik.listen.ui.adapter.SearchBookAdapter
import com.teltavik.listen.ui.adapter.SearchRelateWordAdapter
import com.teltavik.listen.ui.adapter.SearchWordAdapter
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.viewmodel.DefaultSearchState
import com.teltavik.listen.viewmodel.LoadingSearchState
import com.teltavik.listen.viewmodel.RelatedSearchState
import com.teltavik.listen.viewmodel.ResultSearchState
import com.teltavik.listen.viewmodel.SearchUiState

internal class SearchStateObserver(
    private val activity: SearchActivity
) : Function1<SearchUiState, Unit> {
    override fun invoke(state: SearchUiState) {
        val binding = activity.binding
        // Read at each emission, so the keyword is whatever the input holds when the state
        // arrives.
        val keyword = binding.input.text.toString()
        when (state) {
            is DefaultSearchState -> {
                binding.loadStateView.hide()
                binding.relatedList.visibility = View.GONE
                binding.searchResult.visibility = View.GONE
                binding.defaultContainer.visibility = View.VISIBLE
                // The history block hides when empty, while the recommendation list always gets an
                // adapter, even with no hot words.
                binding.searchHistoryContainer.visibility =
                    if (state.historyWords.isNotEmpty()) View.VISIBLE else View.GONE
                // The boolean is true for hot words and false for history, and each list gets its
                // own click invoker.
                binding.recommendList.adapter = SearchWordAdapter(
                    state.hotWords as List<String>,
                    activity.viewModel.source,
                    true,
                    SearchActivityInvoker(activity)
                )
                binding.history.adapter = SearchWordAdapter(
                    state.historyWords as List<String>,
                    activity.viewModel.source,
                    false,
                    SearchActivityRefInvoker(activity)
                )
            }

            is RelatedSearchState -> {
                binding.loadStateView.hide()
                binding.defaultContainer.visibility = View.GONE
                binding.searchResult.visibility = View.GONE
                binding.relatedList.visibility = View.VISIBLE
                binding.relatedList.adapter = SearchRelateWordAdapter(
                    activity = activity,
                    keyword = keyword,
                    words = state.data as List<String>,
                    onItemClick = SearchFunctionReference(activity)::invoke
                )
            }

            is LoadingSearchState -> {
                // The load state view stays shown until a later state hides it or replaces it with
                // the empty message.
                binding.loadStateView.showLoading(false)
                binding.defaultContainer.visibility = View.GONE
                binding.relatedList.visibility = View.GONE
                binding.searchResult.visibility = View.GONE
            }

            is ResultSearchState -> {
                // The keyboard closes on every result, empty or not.
                ViewUtils.hideKeyboard(binding.root)
                val result = state.data as List<com.teltavik.listen.network.bean.RecPeople>?
                if (result.isNullOrEmpty()) {
                    android.support.v4.media.a_2.A("keyword", keyword, "search_result_null")
                    binding.loadStateView.showEmpty(
                        activity.getString(R.string.no_content)
                    )
                } else {
                    Analytics.logEvent(
                        "search_result_show",
                        mapOf("keyword" to keyword, "result_num" to result.size)
                    )
                    binding.loadStateView.hide()
                }
                binding.defaultContainer.visibility = View.GONE
                binding.relatedList.visibility = View.GONE
                binding.searchResult.visibility =
                    if (!result.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The adapter is set even when there are no results, through orEmpty, so the
                // hidden list never keeps an earlier search's books.
                binding.searchResult.adapter = SearchBookAdapter(
                    activity,
                    keyword,
                    result.orEmpty()
                )
            }
        }
    }
}
