// Stand-in for the iFlytek speech engine (MSC), which no registry serves: no sound is made.
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Stand-in for the iFlytek speech engine's synthesis listener.
 */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    /** Speaking the text from beginPos to endPos (both inclusive); percent of the text reached. */
    void onSpeakProgress(int percent, int beginPos, int endPos);

    /** The text has been spoken (error null) or synthesis failed. */
    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
