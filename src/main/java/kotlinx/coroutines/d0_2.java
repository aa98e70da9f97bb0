package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine builders and scope helpers under their packed names. The int mask of a
 * default-argument call marks the arguments left to their defaults.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** MainScope() */
    public static CoroutineScope b() {
        return CoroutineScopeKt.MainScope();
    }

    /** SupervisorJob() */
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** scope.cancel() */
    public static void g(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** context.ensureActive() */
    public static void k(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** scope.launch(context, start, block) */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
            int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
