// Stand-in for the iFlytek speech engine (MSC), which no registry serves: no sound is made.
package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech engine's error: a code and its description.
 */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
