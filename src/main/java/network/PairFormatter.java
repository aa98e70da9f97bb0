/*
 * Turns one Pair into key=value text, so Pair("t", 5) gives "t=5".
 */
package network;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Formats one sign parameter as key=value.
 */
public final class PairFormatter implements Function1<Pair, CharSequence> {
    public static final PairFormatter INSTANCE = new PairFormatter();

    @Override
    public final CharSequence invoke(Pair pair) {
        // A null key or value is printed as null by string concatenation.
        return pair.getFirst() + "=" + pair.getSecond();
    }
}
