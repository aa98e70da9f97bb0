/*
 * On sync failure, prints the error, passes the sync_data_failure string to n_2.h and posts false
 * to syncLiveData, the counterpart of the true posted after a sync.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import com.drake.net.scope.AndroidScope
import com.facebook.appevents.n_2
import com.teltavik.listen.R

class SyncDataErrorHandler(
    private val model: SyncDataViewModel
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        n_2.h(model.getApplication<Application>().getString(R.string.sync_data_failure))
        model.syncLiveData.postValue(false)
    }
}
