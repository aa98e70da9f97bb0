package base;

/**
 * A value computed on first use: Kotlin's Lazy under the name the code uses.
 */
public interface LazyRef<T> extends kotlin.Lazy<T> {
}
