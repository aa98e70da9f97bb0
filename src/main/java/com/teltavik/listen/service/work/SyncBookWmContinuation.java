package com.teltavik.listen.service.work;

/**
 * Suspend state of {@link SyncBookWm#doWork}.
 */
public final class SyncBookWmContinuation extends r7.c_2 {
    /**
     * Resume value handed back to doWork on each invokeSuspend call.
     */
    Object result;
    int label;
    final SyncBookWm owner;

    public SyncBookWmContinuation(SyncBookWm syncBookWm, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = syncBookWm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed call before re-entering doWork.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
