package kotlin.coroutines;

/**
 * The empty coroutine context under its packed name.
 */
public final class n_2 {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private n_2() {
    }
}
