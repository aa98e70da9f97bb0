package com.teltavik.listen.viewmodel

import android.app.Application
import com.drake.net.scope.c_2
import com.facebook.appevents.n_2
import com.teltavik.listen.R

class SyncDataErrorHandler(
    private val model: SyncDataViewModel
) : (c_2, Throwable) -> Unit {
    /**
     * Posting false still ends the sync for observers; syncStatus is not touched here.
     */
    override fun invoke(scope: c_2, throwable: Throwable) {
        throwable.printStackTrace()
        n_2.h(model.getApplication<Application>().getString(R.string.sync_data_failure))
        model.syncLiveData.postValue(false)
    }
}
