/*
 * Keeps the resumed result and a label for DownloadVoiceWm.doWork. Each resume stores the value,
 * sets label's sign bit and hands this same object back to doWork.
 */
package com.teltavik.listen.service.work;

/**
 * Suspend state of {@link DownloadVoiceWm#doWork}.
 */
public final class DownloadVoiceWmContinuation extends r7.c_2 {
    Object result;
    int label;
    final DownloadVoiceWm owner;

    public DownloadVoiceWmContinuation(DownloadVoiceWm downloadVoiceWm, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = downloadVoiceWm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call before re-entering doWork.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
