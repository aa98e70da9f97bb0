package o7;

/**
 * A value computed on first use: Kotlin's Lazy under the name the code uses.
 */
public interface c_2<T> extends kotlin.Lazy<T> {
}
