package functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: Kotlin's (P) -> R under the name the Java code uses.
 */
public interface ItemClickListener<P, R> extends Function1<P, R> {
}
