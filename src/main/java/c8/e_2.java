package c8;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * Kotlin's lazy { } under the name the code uses.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> LazyValue<T> l(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
