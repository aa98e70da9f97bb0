package kotlin.coroutines.intrinsics;

/**
 * The marker a suspending call returns when it suspends, under its packed name.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
