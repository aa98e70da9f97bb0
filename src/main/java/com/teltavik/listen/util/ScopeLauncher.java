package com.teltavik.listen.util;

import functions.BinaryFunction;
import guard.BroadcastGuard;
import scheduler.BackgroundScheduler;

/**
 * Holds the job that runs block inside the given scope.
 */
public final class ScopeLauncher {

    public static final kotlinx.coroutines.internal.d dispatcher;
    public ContextPair firstListener;
    public ContextPair secondListener;
    public final kotlinx.coroutines.w1_2 scopeJob;

    static {
        new BroadcastGuard();
        dispatcher = kotlinx.coroutines.d0_2.b();
    }

    public ScopeLauncher(kotlinx.coroutines.a0_2 scope, kotlin.coroutines.m_2 context, kotlinx.coroutines.c0_2 start,
            BinaryFunction block) {
        BackgroundScheduler defaultScheduler = kotlinx.coroutines.m0_2.a;
        kotlinx.coroutines.r1_2 mainDispatcher = kotlinx.coroutines.internal.o_2.a;
        // The scope context is combined with the main dispatcher. The context argument goes to
        // CancellableBlockRunner, not to the scope.
        this.scopeJob = kotlinx.coroutines.d0_2.t(
                new kotlinx.coroutines.internal.d(scope.getCoroutineContext().plus(mainDispatcher)), null, start,
                new CancellableBlockRunner(this, context, block, null), 1);
    }
}
