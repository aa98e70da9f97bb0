package o7;

/**
 * Kotlin's Unit under the name the code uses.
 */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
