/*
 * Publishes fetched chapter text only while the requested chapter is still the current one. An
 * empty list posts a progress triple with an error message instead. Otherwise the first string is
 * posted as content together with the result of e_2.f on it.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.network.bean.ChapterContentBean

fun ListenChapterLoader.chapterContentCallback(currIndex: Int, chapIndex: Int, cacheChapters: List<Chapter2>, isFromClick: Boolean, reSetHear: Boolean, tingShuTo: Boolean, list: List<String>){
    if(list.isEmpty()){
        // A result for a chapter that is no longer current is dropped silently, even when it is
        // empty.
        if(currIndex == chapIndex){
            progressLiveData.postValue(Triple(chapIndex, "list is null", isFromClick))
        }
        return
    }
    if(currIndex == chapIndex){
        // Only list[0] is used, so any later strings are ignored.
        contentLiveData.postValue(ChapterContentBean(reSetHear, chapIndex, list[0], com.bumptech.glide.e_2.f(list[0]), tingShuTo))
    }
}
