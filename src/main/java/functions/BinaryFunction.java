package functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: Kotlin's (P1, P2) -> R under the name the Java code uses.
 */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
