package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.network.bean.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel(application) {

    var loading = false
    val configLiveData = MutableLiveData<List<Book>>()      // 书架
    val adLiveData = MutableLiveData<List<Book>>()          // 最近阅读
    val noticeLiveData = MutableLiveData<List<Pair<Book, Int>>>()   // 已下载 (书, 缓存章节数)
    val updateLiveData = MutableLiveData<Any>()
    val userLiveData = MutableLiveData<Config>()

    // 初始化时加载书架
    init {
        // Called with force true, so the shelf loads and is checked for updates as soon as the
        // view model is built.
        loadConfig(true)
    }


    /**
     * Reloads the shelf and recent lists on the IO dispatcher, so results go through postValue.
     * force true also checks the shelf books for updates.
     */
    fun loadConfig(force: Boolean = true): Job = viewModelScope.launch(Dispatchers.IO) {
        refreshBooks(force)
    }

    /** Reloads the lists after the shelf changed elsewhere. */
    fun loadBooks(): Job = loadConfig(false)

    /** The app config from the server, posted on userLiveData. */
    suspend fun fetchHomeData() = coroutineScope {
        loadConfigCoroutine(this, this@MainViewModel)
    }

    /** Reloads the downloaded books. */
    fun loadAd() {
        viewModelScope.launch(Dispatchers.IO) {
            CachedBooksLoader()
        }
    }

    /** Checks the shelf books for updates; updateLiveData tells when it is done. */
    fun loadNotice() {
        if (loading) return
        loading = true
        scopeNetLife {
            mainLoadCoroutine()
        }.finally {
            mainRequestFinally(this, it)
        }
    }



}
