package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.network.bean.HomeRecommend

class HomepageViewModel(application: Application) : BaseViewModel(application) {
    var page = 0    // 频道(性别)
    val homepageLiveData = MutableLiveData<LoadResult>()
    var firstLoad = true
    /** The last recommendations loaded, from the cache or the network. */
    var homepageData: HomeRecommend? = null

    /** The channel (gender) the banner reports clicks under. */
    val channel: Int
        get() = page

    /**
     * The cached page shows first (preview, cache only); the main request then fetches it from the
     * network and writes the cache.
     */
    fun loadHomepage(): AndroidScope = scopeNetLife {
        HomepageLoader(this@HomepageViewModel)(this)
    }.preview {
        LoadHomeRecommendTask(this@HomepageViewModel)(this)
    }.catch(HomepageErrorHandler(this))

}
