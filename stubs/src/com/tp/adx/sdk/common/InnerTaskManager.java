// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Stand-in for the TradPlus exchange's task runner: runs work on the main thread or on its own
 * background thread.
 */
public class InnerTaskManager {
    private static InnerTaskManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Handler thread;

    public static synchronized InnerTaskManager getInstance() {
        if (instance == null) {
            instance = new InnerTaskManager();
        }
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }

    public synchronized Handler getThreadHandler() {
        if (thread == null) {
            HandlerThread handlerThread = new HandlerThread("inner-task");
            handlerThread.start();
            thread = new Handler(handlerThread.getLooper());
        }
        return thread;
    }
}
