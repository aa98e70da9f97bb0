/*
 * Forwards three array helpers to Kotlin's standard library under short names.
 */
package kotlin.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Array helpers of kotlin.collections under their packed names.
 */
public final class m_2 {
    private m_2() {
    }

    /** addAll(elements) */
    public static <T> boolean L(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** listOf(elements) */
    public static <T> List<T> M(T[] elements) {
        // asList wraps the array without copying, so later writes to the array show in the list.
        return ArraysKt.asList(elements);
    }

    /** toSet() */
    public static <T> Set<T> N(T[] elements) {
        // Duplicates collapse to one entry, and iteration keeps first-seen order.
        return ArraysKt.toSet(elements);
    }
}
