package common;

/**
 * A value computed on first use: Kotlin's Lazy under the name the code uses.
 */
public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
