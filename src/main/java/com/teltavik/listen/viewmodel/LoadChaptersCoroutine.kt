/*
 * Reloads the chapter list: autoPlay is off and ReaderState is cleared while loading is shown, the
 * list is filled on Dispatchers.IO and handed to ReaderState, then (isFirst, chapters) is posted
 * as success.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.view.reader.ReaderState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载章节数据
 */
class LoadChaptersCoroutine(
    private val model: ReadViewModel,
    private val isFirst: Boolean
) {
    suspend operator fun invoke() {
        model.autoPlay = false
        ReaderState.reset("")
        model.chapterLiveData.postValue(LoadLoading.INSTANCE)
        // 返回的章节
        val chapters = arrayListOf<Chapter2>()
        withContext(Dispatchers.IO) {
            LoadChapterListTask(chapters, model).invoke()
        }
        // With no book, the chapters are still posted but never reach ReaderState.
        model.book?.let {
            ReaderState.setChapters(it, chapters)
        }
        ReaderState.refresh(true, "initView")
        model.autoPlay = true
        model.chapterLiveData.postValue(LoadSuccess(Pair(isFirst, chapters)))
        // Only a reload, not the first load, passes the catalogue_updated string to n_2.h.
        if (!isFirst) {
            n_2.h(model.getApplication<Application>().getString(R.string.catalogue_updated))
        }
    }
}
