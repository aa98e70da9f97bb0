package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel(application) {

    var loading = false
    val configLiveData = MutableLiveData<Any>()
    val adLiveData = MutableLiveData<Any>()
    val noticeLiveData = MutableLiveData<Any>()
    val updateLiveData = MutableLiveData<Any>()
    val userLiveData = MutableLiveData<Any>()

    // 初始化时加载配置
    init {
        // Called with force true, so the config is requested as soon as the view model is built.
        loadConfig(true)
    }


    /**
     * Runs on the IO dispatcher, so results must go through postValue rather than setting value.
     */
    fun loadConfig(force: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        // Nothing is requested when force is false.
        if (force) {
            val configResult = Post<Config>("/config/get", this@MainViewModel) {
                param("language", AppConfig.language)
            }.await()
            configLiveData.postValue(configResult)
        }
    }


    fun loadAd() {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }


    fun loadNotice() {
        if (loading) return
        loading = true
        scopeNetLife {


        }.finally {
            loading = false
        }
    }



}
