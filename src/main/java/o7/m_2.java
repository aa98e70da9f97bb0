package o7;

/**
 * A value computed on first use: Kotlin's Lazy under the name the code uses.
 */
public interface m_2<T> extends o7.c_2<T> {
}
