package com.teltavik.listen.util.bookaudio;

import android.content.Context;

import com.iflytek.cloud.SpeechSynthesizer;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.service.BookAudioCallback;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Splits chapter text into sentences and drives TtsController. Each pair's second value is the
 * sentence's start offset in the text. It tracks the sentence index and offsets used for skipping.
 */
public final class TextSpeaker {

    public static volatile TextSpeaker instance;
    /**
     * Text offset the current speak call is measured from; skipTo uses it to find the sentence now
     * playing.
     */
    public int speakStart;
    /**
     * Absolute position in text of the subtitle last reported; speed and voice changes speak again
     * from here.
     */
    public int progressPos;
    /**
     * Absolute offset in text of the segment the engine is speaking, and that segment's index.
     * Engine positions are relative to the segment.
     */
    public int chunkOffset;
    public int chunkIndex;
    /** Length of the subtitle last reported. */
    public int currentLength;
    /** Offset the service last asked to speak from, measured from chapterRangeStart. */
    public int chapterPosition;
    /** Absolute offset at which lastPlayText starts: the whole chapter is kept, so 0. */
    public int chapterRangeStart;
    public int sentenceOffset;
    public SpeakCallback callback;
    public ArrayList sentences;
    /**
     * Can equal sentences.size(): findSentenceIndex reports a position in the last sentence as one
     * past the end.
     */
    public int sentenceIndex;
    public final TtsController controller = new TtsController();
    public final TtsPlaybackManager playbackManager = TtsPlaybackManager.instance;
    public boolean online = true;
    /**
     * speak ignores empty text, so the previous text and sentences stay in place.
     */
    public String text = "";
    public final BookAudioCallback progressListener = new BookAudioCallback(this, 1);

    public static TextSpeaker getInstance() {
        if (instance == null) {
            synchronized (TextSpeaker.class) {
                if (instance == null) {
                    instance = new TextSpeaker();
                }
            }
        }
        return instance;
    }

    public TtsController getTtsEngine() {
        return controller;
    }

    public int getLastPosition() {
        return progressPos;
    }

    public String getLastPlayText() {
        return text;
    }

    public boolean isPlayingOnline() {
        return online;
    }

    public void setPlayingOnline(boolean playingOnline) {
        online = playingOnline;
    }

    /** Engine mode of the last speak call, before a voice change applies the new one. */
    public boolean getLastTtsIsOnline() {
        return online;
    }

    /** Keeps the position to speak again from and tells whether speech goes on online. */
    public boolean speakCheck(int position) {
        progressPos = position;
        return online;
    }

    /**
     * Sentence index at an absolute position, kept as the current one so that skipTo moves from
     * the sentence being heard.
     */
    public final int progressAt(int position) {
        sentenceIndex = findSentenceIndex(position);
        return sentenceIndex;
    }

    // Index of the sentence containing the position, never below the current sentence index.
    public final int findSentenceIndex(int position) {
        ArrayList list = this.sentences;
        int result = 0;
        if (list != null) {
            int size = list.size();
            int index = 0;
            while (true) {
                // Reached only when the list is empty, giving 0.
                if (index >= size) {
                    index = 0;
                    break;
                }
                ArrayList current = this.sentences;
                Pair next = null;
                Pair currentPair;
                Integer start;
                if (current != null && (currentPair = (Pair) current.get(index)) != null) {
                    start = (Integer) currentPair.getSecond();
                } else {
                    start = null;
                }
                ArrayList lastCheck = this.sentences;
                // The last sentence is never range-checked. A position past its start, or before
                // the first start, lands here.
                if (lastCheck != null && index == lastCheck.size() - 1) {
                    break;
                }
                ArrayList following = this.sentences;
                if (following != null) {
                    next = (Pair) following.get(index + 1);
                }
                KotlinIntrinsics.checkNotNull(next);
                int nextStart = ((Number) next.getSecond()).intValue();
                KotlinIntrinsics.checkNotNull(start);
                if (start.intValue() <= position && position < nextStart) {
                    break;
                }
                index++;
            }
            ArrayList sizeCheck = this.sentences;
            // Example: starts 0, 10, 25. Position 12 gives 1, while position 30 gives 3, one past
            // the last index.
            if (sizeCheck != null && sizeCheck.size() - 1 == index) {
                ArrayList all = this.sentences;
                KotlinIntrinsics.checkNotNull(all);
                result = all.size();
            } else {
                result = index;
            }
        }
        int currentIndex = this.sentenceIndex;
        // The result never drops below sentenceIndex, so moving backwards needs sentenceIndex
        // reset first, as speak does for a new chapter.
        return currentIndex > result ? currentIndex : result;
    }

    // Text offset at which the sentence before the given index starts.
    public final int getSentenceStart(int index) {
        ArrayList list = this.sentences;
        if (list != null) {
            list.size();
        }
        ArrayList list2 = this.sentences;
        if (list2 != null) {
            // Index 0 would read position -1 and throw, so callers use 0 directly for it. Example:
            // starts 0, 10, 25 and index 2 give 10. An index beyond size + 1 gives 0.
            int previous = index - 1;
            if (previous < list2.size()) {
                return ((Number) ((Pair) list2.get(previous)).getSecond()).intValue();
            }
            list2.size();
            List classNames = ClassNameParts.classNames;
        }
        return 0;
    }

    /**
     * Direction 0 jumps to the given index. An index equal to the sentence count ends the chapter,
     * and -1 resumes without re-speaking. Direction -1 moves back; any other value moves forward.
     */
    public final void skipTo(Context context, int index, int direction) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        TtsController speaker = this.controller;
        if (direction == 0) {
            ArrayList list = this.sentences;
            if (list != null && list.size() == index) {
                this.sentenceOffset = 0;
                this.sentenceIndex = 0;
                SpeakCallback cb = this.callback;
                if (cb != null) {
                    ((BookAudioCallback) cb).onChapterFinished(true);
                }
            } else {
                this.playbackManager.getClass();
                TtsPlaybackManager.switching = false;
                this.sentenceIndex = index;
                if (index == -1) {
                    speaker.resume();
                } else {
                    int start;
                    if (index == 0) {
                        start = 0;
                    } else {
                        start = getSentenceStart(index);
                    }
                    this.sentenceOffset = start;
                    speak(this.text, start, false, false);
                }
            }
        } else {
            SpeechSynthesizer synthesizer = speaker.synthesizer;
            if (synthesizer != null) {
                synthesizer.stopSpeaking();
            }
            // Going back skips three sentences, going forward one
            this.sentenceIndex = findSentenceIndex(this.speakStart);
            int target = (direction == -1 ? -3 : 1) + this.sentenceIndex;
            // Example: at sentence 1, going back gives -2, so speaking restarts at the text start.
            if (target < 0) {
                this.sentenceOffset = 0;
                this.sentenceIndex = 0;
                int start;
                if (target <= 0) {
                    start = 0;
                } else {
                    start = getSentenceStart(target);
                }
                this.sentenceOffset = start;
                speak(this.text, start, false, false);
            } else {
                ArrayList list = this.sentences;
                // Example: five sentences at index 4; forward gives 5, so the chapter ends with
                // both counters at 0.
                if (target >= (list != null ? list.size() : 0)) {
                    this.sentenceOffset = 0;
                    this.sentenceIndex = 0;
                    SpeakCallback cb = this.callback;
                    if (cb != null) {
                        ((BookAudioCallback) cb).onChapterFinished(true);
                    }
                } else {
                    this.sentenceIndex = target;
                    if (target == -1) {
                        speaker.resume();
                    } else {
                        int start;
                        if (target == 0) {
                            start = 0;
                        } else {
                            start = getSentenceStart(target);
                        }
                        this.sentenceOffset = start;
                        speak(this.text, start, false, false);
                    }
                }
            }
        }
    }

    /**
     * Re-splits the text on every call. With chapter true, the index is zeroed first so the search
     * may land on an earlier sentence. With reset true, speakStart and sentenceOffset stay as they
     * were.
     */
    public final void speak(final String content, final int start, final boolean chapter, boolean reset) {
        KotlinIntrinsics.checkNotNullParameter(content, "text");
        boolean isOnline = true;
        if(content.length() == 0) {
            List classNames = ClassNameParts.classNames;
            return;
        }
        this.text = content;
        this.sentences = com.bumptech.glide.e_2.f(content);
        if(chapter) {
            this.sentenceOffset = start;
            this.sentenceIndex = 0;
        }
        this.sentenceIndex = findSentenceIndex(start);
        AppConfig config = AppConfig.INSTANCE;
        config.getTtsIsOnLine();
        TtsController speaker = this.controller;
        // Both modes call the controller the same way; only the online flag differs.
        if(reset) {
            if(config.getTtsIsOnLine()) {
                List classNames = ClassNameParts.classNames;
                speaker.speak(start, content);
            } else {
                speaker.speak(start, content);
                isOnline = false;
            }
            this.online = isOnline;
        } else {
            // speakStart snaps to the found sentence's start, or to the last sentence's start when
            // the index is one past the end. Example: starts 0, 10, 25; start 12 gives 10 and
            // start 30 gives 25. The controller still receives the unsnapped start.
            int index = this.sentenceIndex;
            if(index != 0) {
                ArrayList list = this.sentences;
                int v;
                if(list != null) {
                    int previous = index - 1;
                    if(previous < list.size()) {
                        if(index == list.size()) {
                            v = ((Number) ((Pair) list.get(previous)).getSecond()).intValue();
                        } else {
                            v = ((Number) ((Pair) list.get(index)).getSecond()).intValue();
                        }
                    } else {
                        list.size();
                        List classNames = ClassNameParts.classNames;
                        v = 0;
                    }
                } else {
                    v = 0;
                }

                this.sentenceOffset = v;
                this.speakStart = v;
                if(config.getTtsIsOnLine()) {
                    List classNames = ClassNameParts.classNames;
                    speaker.speak(start, content);
                } else {
                    speaker.speak(start, content);
                    isOnline = false;
                }
                this.online = isOnline;
            } else {
                this.speakStart = start;
                if(config.getTtsIsOnLine()) {
                    List classNames = ClassNameParts.classNames;
                    speaker.speak(start, content);
                } else {
                    speaker.speak(start, content);
                    isOnline = false;
                }
                this.online = isOnline;
            }
        }
    }

    /**
     * Until this runs, callback is null and the chapter-end notices from skipTo are dropped.
     */
    public final void firstInit(SpeakCallback cb) {
        KotlinIntrinsics.checkNotNullParameter(cb, "l");
        List classNames = ClassNameParts.classNames;
        this.controller.setOnLinProgressListener(this.progressListener);
        this.callback = cb;
    }
}
