/*
 * Starts one coroutine job at construction, running the block inside a CancellableBlockRunner that
 * holds this launcher and the extra context. The launching scope combines the caller scope's
 * context with the main dispatcher. Success and error callbacks live in two public mutable fields
 * with paired accessors.
 */
package com.teltavik.listen.util;

import kotlin.jvm.functions.Function2;

public final class ScopeLauncher {

    public static final kotlinx.coroutines.CoroutineScope dispatcher;
    public ContextPair onSuccess;
    public ContextPair onError;
    public final kotlinx.coroutines.Job scopeJob;

    static {
        dispatcher = kotlinx.coroutines.d0_2.b();
    }

    public ScopeLauncher(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            Function2 block) {
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.m0_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.o_2.a;
        // The job exists before the constructor returns, so onSuccess and onError are still null
        // at that moment. The supplied context goes to the runner, not into the launching scope.
        this.scopeJob = kotlinx.coroutines.d0_2.t(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(mainDispatcher)), null, start,
                new CancellableBlockRunner(this, context, block), 1);
    }

    // Kotlin callers name the two listeners successCallback and errorCallback.
    public ContextPair getSuccessCallback() {
        return onSuccess;
    }

    public void setSuccessCallback(ContextPair callback) {
        onSuccess = callback;
    }

    public ContextPair getErrorCallback() {
        return onError;
    }

    public void setErrorCallback(ContextPair callback) {
        onError = callback;
    }
}
