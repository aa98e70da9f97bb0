package com.teltavik.listen.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.base.BaseViewModel;

public final class SyncDataViewModel extends BaseViewModel {
    
    public final MutableLiveData syncLiveData;
    
    public SyncDataViewModel(final Application application) {
        super(application);
        // Observers get nothing until the first post or set.
        this.syncLiveData = new MutableLiveData<>();
    }

    /**
     * Imports the books of the device id in AppConfig.thirdAppSync; the outcome is posted on
     * syncLiveData.
     */
    public final void pullSyncData() {
        ThirdAppSyncCoroutineKt.pullSyncData(this);
    }
}
