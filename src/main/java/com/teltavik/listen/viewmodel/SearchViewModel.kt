package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.AppConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(application: Application, val type: Int) : BaseViewModel(application) {

    val searchStateLiveData = MutableLiveData<SearchUiState>()

    val suggestions = arrayListOf<String>()         // 推荐搜索词
    val history = arrayListOf<String>()             // 搜索历史
    var suggestJob: NetCoroutineScope? = null
    var searchJob: NetCoroutineScope? = null
    /**
     * Each new value restarts the collector below. An empty string shows the history instead of
     * suggestions.
     */
    val keyword = MutableStateFlow("")

    /** The channel (gender) the search was opened from. */
    val source: Int
        get() = type

    init {

        // History and hot words load in their own coroutine, so the keyword collector does not
        // wait for them.
        viewModelScope.launch {
            loadSearchHistory()
        }

        // collectLatest cancels the running block when a newer keyword arrives; an empty keyword
        // shows the history, any other the related words.
        viewModelScope.launch {
            SearchFlowCollector()
        }
    }

    /** Shows the history and the hot words again, as when the screen opened. */
    fun loadDefaultState() = viewModelScope.launch { loadSearchHistory() }

    /**
     * 搜索书籍
     */
    fun search() {
        // Both requests are cancelled before the empty check, so even an empty keyword stops
        // pending results from overwriting the state.
        suggestJob?.cancel()        // 取消推荐搜索词的请求
        searchJob?.cancel()        // 取消搜索请求
        val searchKeyword = keyword.value
        if (searchKeyword.isEmpty()) return

        // An existing keyword moves to the front, so it appears only once, most recent first.
        if (history.contains(searchKeyword)) {
            history.remove(searchKeyword)
            history.add(0, searchKeyword)
        } else {
            // A new keyword goes to the front.
            history.add(0, searchKeyword)
        }
        // Either way the new order is saved to AppConfig.
        AppConfig.searchHistory = history

        searchStateLiveData.value = LoadingSearchState.INSTANCE
        searchJob = scopeNetLife {
            SearchResultLoader(this@SearchViewModel, searchKeyword)
        }

    }



}
