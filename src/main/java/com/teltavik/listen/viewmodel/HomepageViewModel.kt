package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.base.BaseViewModel

class HomepageViewModel(application: Application) : BaseViewModel(application) {
    var page = 0
    val homepageLiveData = MutableLiveData<Any>()

    
    fun loadHomepage(): AndroidScope = scopeNetLife {
        // page is incremented after it is read, so the first call asks for page 0 and the next for
        // page 1.
        val bookList = Api.loadHomeRecommend(page++).await()
        // A null or empty book list posts LoadEnded.
        if (bookList.books.isNullOrEmpty()){
            homepageLiveData.value = LoadEnded
        }else{
            homepageLiveData.value = bookList
        }
    }.preview {

    }.catch {
        homepageLiveData.value = LoadError
    }
    
    
    
}
