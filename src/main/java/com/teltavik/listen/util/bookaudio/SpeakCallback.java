/*
 * Empty marker type for speech listeners, which are cast to BookAudioCallback.
 */
package com.teltavik.listen.util.bookaudio;

public interface SpeakCallback {
}
