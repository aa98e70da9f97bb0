package o7;

/**
 * kotlin.Result's constructor under the name the code uses.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object constructor_impl(Object value) {
        return core.Result.constructor_impl(value);
    }
}
