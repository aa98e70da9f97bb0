package kotlin.collections;

import java.util.Set;

/**
 * The empty set under its packed name.
 */
public final class x_2 {
    public static final Set INSTANCE = SetsKt.emptySet();

    private x_2() {
    }
}
