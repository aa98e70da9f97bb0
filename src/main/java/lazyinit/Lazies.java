package lazyinit;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * Kotlin's lazy { } under the name the code uses.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
