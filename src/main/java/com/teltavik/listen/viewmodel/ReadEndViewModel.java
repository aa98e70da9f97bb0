/*
 * Model for the screen after a book's last chapter: bookTitle and bookAuthor start empty for
 * callers to set, endLiveData starts without a value, and loadEndData passes this model to
 * ReadEndLoadCoroutineKt.
 */
package com.teltavik.listen.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.base.BaseViewModel;

public final class ReadEndViewModel extends BaseViewModel {
    
    public final MutableLiveData endLiveData;
    
    public String bookAuthor;
    
    public String bookTitle;
    
    public ReadEndViewModel(final Application application) {
        super(application);
        this.endLiveData = new MutableLiveData<>();
        this.bookTitle = "";
        this.bookAuthor = "";
    }

    /**
     * Loads the books recommended after the last chapter into endLiveData.
     */
    public final void loadEndData() {
        ReadEndLoadCoroutineKt.loadEndData(this);
    }
}
