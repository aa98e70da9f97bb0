package com.teltavik.listen.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.base.BaseViewModel;
import com.teltavik.listen.data.entities.Book;

public final class ReadViewModel extends BaseViewModel {

    public Book book;

    public final MutableLiveData progressLiveData;

    public final MutableLiveData chapterLiveData;

    public boolean autoPlay;

    public String chapterTitle;

    /** True while the reader's chapter list is loading. */
    public boolean isLoading;

    /** The book the reader shows, observed for its lock state and title. */
    public final MutableLiveData<Book> bookData = new MutableLiveData<>();

    /** The reader's book id, which LoadChapterListTask reads from chapterTitle. */
    public final String getBookId() {
        return this.chapterTitle;
    }

    /**
     * book stays null until something assigns it; chapterTitle starts empty.
     */
    public ReadViewModel(final Application application) {
        super(application);
        this.chapterTitle = "";
        this.chapterLiveData = new MutableLiveData<>();
        this.progressLiveData = new MutableLiveData<>();
    }
}
