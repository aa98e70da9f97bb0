/*
 * Keeps the read-aloud player's state in static fields and resolves which book and chapter list
 * are being listened to. loadBean rebuilds the current HearBean on demand from the stored
 * listening book id and the database, and keeps the static chapterList and the bean's chapter list
 * in step. setCurrentBean and applyBean publish a bean, store its id in AppConfig and open it in
 * ReaderState when it has chapters and is not the reader's book. jumpToChapter and startBook
 * change the chapter or the book and persist it through saveBook. buildOfflineVoiceList turns the
 * configured offline voices into list items flagged as downloaded and selected.
 */
package com.teltavik.listen.util.bookaudio;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.network.bean.Config;
import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.ScopeLauncher;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

import storage.CacheDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import converter.ChineseConverter;

import o7.ResultKt;
import o7.Unit;

public final class TtsPlaybackManager {

    public static boolean paused;
    public static HearBean currentBean;
    /**
     * Chapter list shared across calls; loadBean copies it into the current bean when non-empty
     * and refills it from the bean otherwise.
     */
    public static List chapterList;
    public static boolean autoPlay = true;
    public static boolean switching;
    public static int lastIndex;
    public static long lastUpdateTime = -1L;
    public static final TtsPlaybackManager instance = new TtsPlaybackManager();
    /** True from the read-aloud service's creation to its destruction. */
    public static boolean isServiceRunning;
    /** True while the player shows a chapter loading; the service ignores commands meanwhile. */
    public static boolean isLoading;
    /** Sentences in the chapter being spoken, the maximum of the player's progress bar. */
    public static int sentenceCount;

    /** The current bean, as the player reads it from its instance. */
    public HearBean getBookCover() {
        return loadBean();
    }

    public int getMaxProgress() {
        return sentenceCount;
    }

    public static void saveBook(final Book book) {
        kotlinx.coroutines.CoroutineScope dispatcher = ScopeLauncher.dispatcher;
        // Persistence is done by a BookLastReadUpdater for this book, launched through d0_2.t on
        // ScopeLauncher.dispatcher.
        kotlinx.coroutines.d0_2.t(dispatcher, null, null, new BookLastReadUpdater(book, null), 3);
    }

    public static HearBean loadBean() {
        // Returns null when no book id is stored (null or empty) or selectByIdInDel finds no book
        // for it; otherwise a bean is built from that id and book and published through applyBean.
        HearBean currentBean = TtsPlaybackManager.currentBean;
        if (currentBean == null) {
            String currentBookId = AppConfig.INSTANCE.getTtsListeningBookID();
            if (currentBookId == null || currentBookId.length() == 0) {
                List classNames = ClassNameParts.classNames;
                return null;
            }
            if (AppDatabaseKt.getDatabase().getBookDao().selectByIdInDel(currentBookId) == null) {
                List classNames = ClassNameParts.classNames;
                return null;
            }
            // The book is looked up a second time here for the constructor, after the existence
            // check above.
            applyBean(new HearBean(currentBookId, AppDatabaseKt.getDatabase().getBookDao().selectByIdInDel(currentBookId), null));
            HearBean bean = TtsPlaybackManager.currentBean;
            if (bean == null) {
                return null;
            }
        }
        final HearBean bean2 = TtsPlaybackManager.currentBean;
        if (bean2 != null) {
            List chapters = TtsPlaybackManager.chapterList;
            // A non-empty static list takes priority over the bean's own list.
            if (chapters != null && !chapters.isEmpty()) {
                bean2.setLoadByChapterList(TtsPlaybackManager.chapterList);
            }
            List<Chapter2> loaded = bean2.getLoadByChapterList();
            // If neither list had chapters, the bean loads its own, and the result becomes the
            // shared list for later calls.
            if (loaded == null || loaded.isEmpty()) {
                bean2.load();
                TtsPlaybackManager.chapterList = bean2.getLoadByChapterList();
            }
            // setBook runs on every call that finds a current bean, not only after a rebuild.
            bean2.setBook();
        }
        return TtsPlaybackManager.currentBean;
    }

    public static ArrayList<ListenBooksItemBean> buildOfflineVoiceList() {
        ArrayList<ListenBooksItemBean> list = new ArrayList<>();
        AppConfig appConfig = AppConfig.INSTANCE;
        String selectedName = appConfig.getTtsOffLineVoiceName();
        Config config = appConfig.getConfig();
        Config.TtsInfo ttsInfo;
        List<Config.TtsInfo.TtsNet> ttsList;
        // A missing config, tts_info or offline list gives an empty list, so the method then
        // returns an empty result.
        if (config == null || (ttsInfo = config.getTts_info()) == null
                || (ttsList = ttsInfo.getTts_offline_list()) == null) {
            ttsList = new ArrayList<>();
        }

        for (Config.TtsInfo.TtsNet voice : ttsList) {
            // The expected download path is built by a_2.D from the voice directory, the voice's
            // id_tts and the ".jet" suffix; any other status value is 0.
            String destFileName = android.support.v4.media.a_2.D(CacheDirs.voiceDir(), voice.getId_tts(), ".jet");
            File dest = new File(destFileName);
            // 3 marks a voice whose offline file is already downloaded
            int status = dest.exists() ? 3 : 0;
            String sourceWord = voice.getName();
            KotlinIntrinsics.checkNotNullParameter(sourceWord, "word");
            String translated = sourceWord;
            // Only the zh_tw language converts the name, through CTOTW2 and then CTOTW; any
            // exception during conversion keeps the original name.
            if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
                try {
                    translated = ChineseConverter.getInstance().getConverter("CTOTW")
                            .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(sourceWord));
                    KotlinIntrinsics.checkNotNull(translated);
                } catch (Exception exe) {
                    List classNames = ClassNameParts.classNames;
                    translated = sourceWord;
                }
            }
            AppConfig currentConfig = AppConfig.INSTANCE;
            // A voice is marked selected only in offline mode, and only when its id_old contains
            // the stored voice name or its id_tts equals that name.
            boolean leng = !currentConfig.getTtsIsOnLine()
                    && (voice.getId_old().contains(selectedName)
                    || KotlinIntrinsics.areEqual(currentConfig.getTtsOffLineVoiceName(), voice.getId_tts()));
            String id = voice.getId_tts();
            String cover = voice.getCover();
            list.add(new ListenBooksItemBean(translated, leng, id, 0, 0, cover, status, 0));
        }
        return list;
    }

    public static int getNextChapter() {
        HearBean bookSpeech = loadBean();
        if (bookSpeech == null) {
            return -1;
        } else {
            Book book = bookSpeech.getBook();
            // Gives -1 when there is no bean or when the next index reaches chapter_num: with 10
            // chapters, last-read 9 gives 10, so -1, and last-read 3 gives 4.
            int chapters = book.getLast_read_chapter() + 1;
            List classNames = ClassNameParts.classNames;
            book.getLast_read_chapter();
            book.getChapter_num();
            return chapters >= book.getChapter_num() ? -1 : chapters;
        }
    }

    public static int getPreviousChapter() {
        HearBean bookSpeech = loadBean();
        if(bookSpeech == null) {
            return -1;
        } else {
            Book book = bookSpeech.getBook();
            // Gives -1 when there is no bean or at the first chapter: last-read 0 gives -1, and
            // last-read 5 gives 4.
            int previous = book.getLast_read_chapter() - 1;
            List classNames = ClassNameParts.classNames;
            book.getLast_read_chapter();
            return previous < 0 ? -1 : previous;
        }
    }

    public static void setCurrentBean(HearBean bean) {
        List classNames = ClassNameParts.classNames;
        if(bean != null) {
            bean.getBookId();
        }
        // The bean is applied before its id is stored; a null bean stores an empty id.
        applyBean(bean);

        String bookId = bean != null ? bean.getBookId() : null;
        AppConfig.INSTANCE.setTtsListeningBookID(bookId == null ? "" : bookId);
    }

    public static void applyBean(HearBean bean) {
        // The field is set for every call, including null, before the reader check.
        currentBean = bean;
        List<Chapter2> chapters = bean != null ? bean.getLoadByChapterList() : null;
        boolean hasChapters = chapters != null && !chapters.isEmpty();
        if(hasChapters) {
            ReaderState.INSTANCE.getClass();
            Book readerState = ReaderState.currentBook;
            // When the reader already shows this book, or the bean has no chapters, ReaderState is
            // left as it is.
            if(KotlinIntrinsics.areEqual(readerState != null ? readerState.getId() : null , bean.getBookId())) {
                return;
            }
            Book book = bean.getBook();
            List<Chapter2> loadByChapterList = bean.getLoadByChapterList();
            KotlinIntrinsics.checkNotNull(loadByChapterList);
            ReaderState.openBook(book, loadByChapterList);
        }
    }

    public static void jumpToChapter( final int chapterIndex, boolean resetHearPos) {
        HearBean bean = loadBean();
        if(bean != null) {
            List classNames = ClassNameParts.classNames;
            Book book = bean.getBook();
            String currentChapterCode = "";
            // Book fields change only when the index differs from the last-read chapter; then the
            // chapter code comes from that chapter's remote id, or is empty, and sync is set to 1.
            if(book.getLast_read_chapter() != chapterIndex) {
                book.setLast_read_chapter(chapterIndex);

                try {
                    List<Chapter2> chapters = bean.getLoadByChapterList();
                    Chapter2 chapter2;
                    String code;
                    // chapters.get throws when the index is beyond the list; the catch wraps the
                    // failure in a Result, so the code is not set and execution continues to
                    // setSync.
                    if(chapters == null || (chapter2 = chapters.get(chapterIndex)) == null
                            || (code = chapter2.getRemoteId()) == null) {
                        code = "";
                    }

                    book.setCurrentChapterCode(code);
                    ResultKt.constructor_impl(Unit.INSTANCE);
                } catch (Throwable throwable) {
                    ResultKt.constructor_impl(KotlinIntrinsics.createFailure(throwable));
                }

                book.setSync(1);
            }

            // ReaderState receives the requested index as given; hear_pos is reset only when
            // resetHearPos is true.
            ReaderState.INSTANCE.moveToChapter(chapterIndex,true);
            if(resetHearPos) {
                book.setHear_pos(0);
            }

            List<Chapter2> loadByChapterList = bean.getLoadByChapterList();
            if (loadByChapterList != null) {
                if(!loadByChapterList.isEmpty()) {
                    // Clamp to the last available chapter
                    if (chapterIndex >= loadByChapterList.size()) {
                        loadByChapterList.size();
                        List outOfRangeNames = ClassNameParts.classNames;
                        book.setLast_read_chapter(loadByChapterList.size() - 1);
                        List<Chapter2> reloaded = bean.getLoadByChapterList();
                        if (reloaded != null) {
                            Chapter2 chapter = reloaded.get(book.getLast_read_chapter());
                            if (chapter != null) {
                                String remoteId = chapter.getRemoteId();
                                if (remoteId != null) {
                                    currentChapterCode = remoteId;
                                }
                            }
                        }
                        book.setCurrentChapterCode(currentChapterCode);
                    }
                } else {
                    List emptyNames = ClassNameParts.classNames;
                }
            }

            // Publishing the bean stores its id, and saveBook then persists the updated book.
            setCurrentBean(bean);
            saveBook(book);
        }
    }

    public static void startBook(Book book, List chapterList, boolean last) {
        // The shared list is set before the bean is published, so the next loadBean copies it into
        // the new bean.
        TtsPlaybackManager.chapterList = chapterList;
        List classNames = ClassNameParts.classNames;
        book.getHear_pos();
        setCurrentBean(new HearBean(book.getId(), book, null));
        // The book is persisted only when last is true.
        if(last)
            saveBook(book);
    }
}
