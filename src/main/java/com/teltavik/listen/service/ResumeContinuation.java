package com.teltavik.listen.service;

public final class ResumeContinuation extends r7.c_2 {
    int label;
    Object result;
    final BookAudioService this$0;

    public ResumeContinuation(BookAudioService service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadBitmap to resume from label rather than start again.
        label |= 0x80000000;
        return this$0.loadBitmap(null, null, this);
    }
}
