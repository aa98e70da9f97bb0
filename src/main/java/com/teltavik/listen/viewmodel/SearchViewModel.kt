package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.AppConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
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

    init {

        // History is loaded in its own coroutine, so the keyword collector does not wait for it.
        viewModelScope.launch {
            history.addAll(AppConfig.searchHistory)
        }

        viewModelScope.launch {
            // collectLatest cancels the running block when a newer keyword arrives.
            keyword.collectLatest{      // 实时获取搜索关键词
                // suggestJob keeps the latest suggestion request so search() can cancel it. It is
                // null while the keyword is empty.
                suggestJob = if (it.isEmpty()) {
                    // 搜索关键词为空时，显示历史记录
                    searchStateLiveData.value = LoadEndedSearchState
                    null
                } else {    // 显示推荐搜索词 (获取推荐搜索词)
                    searchStateLiveData.value = LoadStartedSearchState
                    scopeNetLife {

                        val searchResults = Post<Any>("/search/suggest") {
                            param("query", it)
                            param("language", AppConfig.language)
                            param("page", 1)
                        }.await()
                        // A response that is not a list, or an empty list, ends loading and keeps
                        // the previous suggestions.
                        if (searchResults is List<*>){
                            if (searchResults.isNullOrEmpty()) {
                                searchStateLiveData.value = LoadEndedSearchState
                            } else {
                                suggestions.clear()
                                // Suggestions are replaced, not appended. For example, results for
                                // "ab" replace those for "a".
                                suggestions.addAll(searchResults as List<String>)
                                searchStateLiveData.value = LoadEndedSearchState
                            }
                        }else{
                            searchStateLiveData.value = LoadEndedSearchState
                        }

                    }.apply {
                        catch {
                            searchStateLiveData.value = LoadErrorSearchState
                        }
                    }
                }
            }
        }
    }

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
            // A new keyword goes to the front, and the list is saved to AppConfig.
            history.add(0, searchKeyword)
            AppConfig.searchHistory = history
        }

        searchStateLiveData.value = LoadingSearchState
        searchJob = scopeNetLife {
            val searchResults = Post<Any>("/search/books") {
                param("query", searchKeyword)
                param("language", AppConfig.language)
                param("page", 1)
            }.await()
            // Any response that is not SearchResults, or that has null or empty books, shows the
            // empty state for this keyword.
            if (searchResults is SearchResults && !searchResults.books.isNullOrEmpty()){
                searchStateLiveData.value = NotEmptySearchState(searchKeyword, searchResults)
            }else{
                searchStateLiveData.value = EmptySearchState(searchKeyword)
            }
        }

    }



}
