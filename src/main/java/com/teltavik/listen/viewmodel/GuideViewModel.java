/*
 * Guide screen model: guideLiveData starts with a null value, and guideText is filled at
 * construction from AbstractBarcodeWriter.getClipboardText, read with the model's context.
 */
package com.teltavik.listen.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.base.BaseViewModel;

import app.support.AbstractBarcodeWriter;

public final class GuideViewModel extends BaseViewModel {
    
    public final MutableLiveData guideLiveData;
    
    public String guideText;
    
    public GuideViewModel(Application application) {
        super(application);
        this.guideText = "";
        this.guideLiveData = new MutableLiveData<Object>((Object)null);
        this.guideText = AbstractBarcodeWriter.getClipboardText(this.getContext());
    }
}
