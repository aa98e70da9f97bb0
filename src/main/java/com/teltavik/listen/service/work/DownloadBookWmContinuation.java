package com.teltavik.listen.service.work;

/**
 * Suspend state of {@link DownloadBookWm#doWork}.
 */
public final class DownloadBookWmContinuation extends r7.c_2 {
    /**
     * Holds the value doWork resumed with, stored on each invokeSuspend call before re-entry.
     */
    Object result;
    int label;
    final DownloadBookWm owner;

    public DownloadBookWmContinuation(DownloadBookWm downloadBookWm, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = downloadBookWm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call before re-entering doWork.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
