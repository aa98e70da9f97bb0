package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * Thread-context switching of withContext under its packed names: c updates, a restores.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
