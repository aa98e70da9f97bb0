/*
 * Supplies the listen player with chapter text for the book in the HearBean that
 * TtsPlaybackManager.loadBean returns. playChapter checks the index, then calls loadChapterContent
 * and, when online, starts HearSeekSync on the IO dispatcher. loadBookInfo starts
 * ChapterListLoader on IO, with HearBookUpdateCoroutine for success and ErrorClearCoroutine for
 * failure. Results leave through LiveData: failures as Triple(index, message, showError) on
 * progressLiveData, and cached text as a ChapterContentBean on contentLiveData. Each call loads
 * the bean again, so no chapter list is kept here between calls.
 */
package com.teltavik.listen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.network.bean.ChapterContentBean;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.ContextPair;
import com.teltavik.listen.util.Coroutine;
import com.teltavik.listen.util.NetworkUtils;
import com.teltavik.listen.util.ScopeLauncher;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.ChapterCache;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ListenChapterLoader {
   /**
    * Static, so every instance of this class shares one list.
    */
   public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public final MutableLiveData textLiveData = new MutableLiveData();
   public final MutableLiveData bookLiveData = new MutableLiveData();
   public final MutableLiveData progressLiveData = new MutableLiveData();
   public final MutableLiveData contentLiveData = new MutableLiveData();

   /**
    * Does nothing when there is no HearBean. A null or empty chapter list, or an index outside
    * 0..size-1, posts a Triple to progressLiveData. For example, with 10 chapters, index 10 posts
    * the out-of-range message while index 3 loads chapter 3.
    */
   public final void playChapter(boolean resetPosition, boolean autoPlay, boolean showError, int index) {
      HearBean hearBean = TtsPlaybackManager.loadBean();
      if (hearBean != null) {
         List chapters = hearBean.getLoadByChapterList();
         Collection chapterCollection = (Collection)chapters;
         boolean isEmpty;
         if (chapterCollection != null && !chapterCollection.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (isEmpty) {
            List parts = ClassNameParts.parts;
            this.progressLiveData.postValue(new kotlin.Triple(index, "chapterList is null", showError));
         } else if (index >= 0 && index < chapters.size()) {
            List parts = ClassNameParts.parts;
            // index is passed as both index and targetIndex, so any failure inside is reported.
            this.loadChapterContent(index, index, resetPosition, autoPlay, showError);
            // Sync the play position only when online
            if (NetworkUtils.isNetworkConnected()) {
               kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
               Coroutine.INSTANCE.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HearSeekSync(index, hearBean, this, resetPosition, autoPlay, showError, null));
            }
         } else {
            List parts = ClassNameParts.parts;
            this.progressLiveData.postValue(new kotlin.Triple(index, "chapterList pos 越界", showError));
         }
      }

   }

   /**
    * With no HearBean, this posts an empty string to textLiveData and starts nothing.
    */
   public final void loadBookInfo(boolean resetPosition, boolean autoPlay) {
      final HearBean hearBean = TtsPlaybackManager.loadBean();
      if (hearBean == null) {
         List parts = ClassNameParts.parts;
         this.textLiveData.postValue("");
      } else {
         final Book book = hearBean.getBook();
         kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
         ScopeLauncher launcher = Coroutine.INSTANCE.async(
                 scope,
                 Dispatchers.getIO(),
                 CoroutineStart.DEFAULT,
                 new ChapterListLoader(hearBean, book, this, null)
         );
         launcher.onSuccess = new ContextPair(null, new HearBookUpdateCoroutine(book, this, autoPlay, resetPosition, null));
         launcher.onError = new ContextPair(null, new ErrorClearCoroutine(this, null));
      }

   }

   /**
    * index is the chapter to fetch and targetIndex is the one the caller asked for. Error posts
    * and cached reads happen only when the two match, while an uncached chapter goes to
    * ChapterContentDownload either way, with both indexes.
    */
   public final void loadChapterContent(int index, int targetIndex, boolean resetPosition, boolean autoPlay, boolean showError) {
      final HearBean hearBean = TtsPlaybackManager.loadBean();
      if (hearBean == null) {
         List parts = ClassNameParts.parts;
         // Only the requested chapter reports back
         if (index == targetIndex) {
            this.progressLiveData.postValue(new kotlin.Triple(index, "hear is null", showError));
         }

      } else {
         List<Chapter2> chapters = hearBean.getLoadByChapterList();
         Collection chapterCollection = (Collection)chapters;
         boolean isEmpty;
         if (chapterCollection != null && !chapterCollection.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (isEmpty) {
            List parts = ClassNameParts.parts;
            if (index == targetIndex) {
               this.progressLiveData.postValue(new kotlin.Triple(index, "chapterList is null", showError));
            }

         } else if (index >= 0 && index < chapters.size()) {
            hearBean.getBook();
            final Chapter2 chapter = chapters.get(index);
            // A cached chapter is read from ChapterCache directly on the calling thread; postValue
            // lets the result be delivered from any thread.
            if (chapter.isCached()) {
               List parts = ClassNameParts.parts;
               if (index == targetIndex) {
                  final String content = ChapterCache.INSTANCE.readContent(chapter.getCacheFile());
                  this.contentLiveData.postValue(new ChapterContentBean(resetPosition, targetIndex, content, com.bumptech.glide.e_2.f(content), autoPlay));
               }

            } else {
               // Without a book, no download starts and nothing is posted.
               if (hearBean.getBook() == null) {
                  return;
               }

               kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
               Coroutine.INSTANCE.async(
                       scope,
                       Dispatchers.getIO(),
                       CoroutineStart.DEFAULT,
                       new ChapterContentDownload(this, hearBean, chapters, index, targetIndex, showError, resetPosition, autoPlay, null)
               );
            }
         } else {
            // An out-of-range index posts nothing here, unlike playChapter, which checks the same
            // range first.
            List parts = ClassNameParts.parts;
         }
      }
   }
}
