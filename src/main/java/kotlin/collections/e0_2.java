/*
 * Builds a map from pairs under a short name.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * mapOf under its packed name.
 */
public final class e0_2 {
    private e0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V>... pairs) {
        // Later pairs win on duplicate keys, and insertion order is kept.
        return MapsKt.mapOf(pairs);
    }
}
