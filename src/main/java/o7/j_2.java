package o7;

/**
 * kotlin.Result's inline-class members under the name the code uses.
 */
public final class j_2 {
    private j_2() {
    }

    public static Object constructor_impl(Object value) {
        return core.Result.constructor_impl(value);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return core.Result.exceptionOrNull_impl(value);
    }
}
