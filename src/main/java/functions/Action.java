package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument: Kotlin's () -> R under the name the Java code uses.
 */
public interface Action<R> extends Function0<R> {
}
