package com.teltavik.listen.util;

import android.os.Handler;
import android.os.Looper;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

public abstract class MainThreadHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Thread mainThread;

    static {
        // Captured once at class load to compare thread identity cheaply on every call.
        Thread thread = mainHandler.getLooper().getThread();
        KotlinIntrinsics.checkNotNullExpressionValue(thread, "getThread(...)");
        mainThread = thread;
    }

    /** Runs the action at once on the main thread, otherwise posts it to the main thread. */
    public static final void runOnMainThread(Function0 action) {
        // Running inline keeps order with code already on the main thread. Posted actions run
        // after messages already queued.
        if (Thread.currentThread() == mainThread) {
            action.invoke();
        } else {
            mainHandler.post(action::invoke);
        }
    }
}
