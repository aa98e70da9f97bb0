package lazy;

/**
 * A value computed on first use: Kotlin's Lazy under the name the code uses.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
