/*
 * Receives the iFlytek synthesizer callbacks for a TtsController and drives speaking one queued
 * segment at a time. A normally finished segment advances the TextSpeaker offset and index, then
 * starts the next queued segment; an empty queue reports the end of the chapter. An error is
 * logged to analytics with the book and chapter, then passed to the listener. Progress callbacks
 * cut the spoken span out of the current segment text and send it as a subtitle when it changes.
 */
package com.teltavik.listen.util.bookaudio;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.service.BookAudioCallback;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.collections.e0_2;
import kotlin.text.w_2;

import kotlin.Pair;

import analytics.Analytics;

public final class SpeechEventHandler implements SynthesizerListener {

	/**
	 * Holds the segment queue, the current segment text and the subtitle state that the callbacks
	 * below read and write.
	 */
	public final TtsController controller;

	public SpeechEventHandler(TtsController speaker) {
		this.controller = speaker;
	}

    @Override
	public final void onCompleted(SpeechError error) {
        TtsController speaker = this.controller;
        speaker.getClass();
        Objects.toString(error);
        List classNames = ClassNameParts.classNames;
        // Only a null error continues to the next segment; any error stops here without starting
        // another segment.
        if (error == null) {
            List pendingSegments = speaker.pendingSegments;
            // Continue with the next queued segment, or report the end of the chapter
            if (pendingSegments != null && !pendingSegments.isEmpty()) {
                List segments = speaker.pendingSegments;
                KotlinIntrinsics.checkNotNull(segments);
                // The segment text goes into voiceName because onSpeakProgress cuts subtitles out
                // of it.
                // Engine positions restart at 0 in each segment, so the finished one's length moves
                // the offset the subtitles are measured from.
                TextSpeaker owner = TextSpeaker.getInstance();
                // For example, after a 40-character segment an offset of 100 becomes 140; a null
                // voiceName adds nothing.
                owner.chunkOffset += speaker.voiceName != null ? speaker.voiceName.length() : 0;
                owner.chunkIndex++;
                // The head of the queue is read and handed to the synthesizer with this handler as
                // listener, and only then removed, so the queue holds only segments not yet
                // started.
                String s = speaker.voiceName = (String) segments.get(0);
                SpeechSynthesizer synthesizer = speaker.synthesizer;
                KotlinIntrinsics.checkNotNull(synthesizer);
                synthesizer.startSpeaking(s, this);
                List pending = speaker.pendingSegments;
                KotlinIntrinsics.checkNotNull(pending);
                pending.remove(0);
            } else {
                // A null or empty queue ends the chapter, and onChapterFinished receives false.
                SpeakCallback speakCallback = speaker.listener;
                if(speakCallback != null) {
                    ((BookAudioCallback) speakCallback).onChapterFinished(false);
                }
            }
        } else {
            Pair[] params = new Pair[3];
            String detail = "xf_code:" + error.getErrorCode() + " s:" + error.getErrorDescription();
            params[0] = new Pair("sdk_err", detail);

            HearBean hearBean = TtsPlaybackManager.loadBean();
            // chapter_id stays null unless a current bean with a book exists; book_id is null when
            // there is no bean.
            Integer chapterId = null;
            String bookId = hearBean != null ? hearBean.getBookId() : null;
            params[1] = new Pair("book_id", bookId);

            HearBean currentBean = TtsPlaybackManager.loadBean();
            if (currentBean != null) {
                Book book = currentBean.getBook();
                if (book != null) {
                    chapterId = book.getLast_read_chapter();
                }
            }
            params[2] = new Pair("chapter_id", chapterId);

            // The three pairs are logged under player_fail before the listener is told.
            Analytics.logEvent("player_fail", e0_2.G(params));

            error.getErrorDescription();
            error.getErrorCode();

            SpeakCallback listener = speaker.listener;
            if (listener != null) {
                int errorCode = error.getErrorCode();
                String errorDescription = error.getErrorDescription();
                ((BookAudioCallback) listener).onPlayerError(errorCode, errorDescription);
            }
        }
    }

    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        if(20001 == eventType) {
            if (obj != null) {
                obj.getString("audio_url");
            }
            this.controller.getClass();
            List classNames = ClassNameParts.classNames;
        }
    }

    @Override
    public final void onSpeakProgress(int percent, int beginPos, int endPos) {
        TtsController speaker = this.controller;
        // The engine positions are inclusive, so errorCount holds endPos + 1 as the exclusive end
        // for substring: positions 3 to 7 give substring(3, 8), five characters.
        speaker.offset = beginPos;
        speaker.errorCount = endPos + 1;

        StringBuilder chinese = speaker.textBuffer;
        KotlinIntrinsics.checkNotNullParameter(chinese, "<this>");
        // The buffer is cleared first so it holds only this callback's span; if substring throws,
        // for example on positions past the segment's end, the exception is swallowed and
        // spokenWord is empty.
        chinese.setLength(0);

        try {
            String current = speaker.voiceName;
            KotlinIntrinsics.checkNotNull(current);
            String spoken = current.substring(speaker.offset, speaker.errorCount);
            KotlinIntrinsics.checkNotNullExpressionValue(spoken, "substring(...)");
            chinese.append(spoken);
        } catch (Exception ignored) {
        }

        String spokenWord = chinese.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(spokenWord, "toString(...)");
        // Nothing is sent when the span equals the previous non-empty one, so repeated progress
        // for the same span is ignored.
        if ((speaker.lastText.length() == 0) || !KotlinIntrinsics.areEqual(speaker.lastText, spokenWord)) {
            // When w_2.R returns true for the new span and lastText, only lastText is updated;
            // otherwise the listener also gets endPos and the span as a subtitle.
            if (w_2.R(spokenWord, speaker.lastText, false)) {
                speaker.lastText = spokenWord;
            } else {
                speaker.lastText = spokenWord;
                List classNames = ClassNameParts.classNames;
                SpeakCallback listener = speaker.listener;
                if (listener != null) {
                    ((BookAudioCallback) listener).onSubtitle(endPos, 0, spokenWord);
                }
            }
        }
    }

    /**
     * Buffering, start, pause and resume need no handling here.
     */
    @Override
    public final void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public final void onSpeakBegin() {
    }

    @Override
    public final void onSpeakPaused() {
    }

    @Override
    public final void onSpeakResumed() {
    }
}
