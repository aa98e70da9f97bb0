/*
 * Uncaught-exception handler that passes each thread and throwable on to previousHandler when one
 * is set. While previousHandler is null, the exception goes no further and nothing else happens.
 */
package com.teltavik.listen.util;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class DelegatingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler previousHandler;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        KotlinIntrinsics.checkNotNullParameter(t, "t");
        KotlinIntrinsics.checkNotNullParameter(e, "e");
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(t, e);
        }
    }
}
