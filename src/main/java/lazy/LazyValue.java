package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The one lazy value behind every Lazy name of the code: kotlin's synchronized lazy, computed by
 * the initializer on first use.
 */
public final class LazyValue<T> implements o7.m_2<T>, Lazy<T>, common.Lazy<T>, base.LazyRef<T>, app.core.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
