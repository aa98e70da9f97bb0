/*
 * Sorts a list in place with a comparator under a short name.
 */
package kotlin.collections;

import java.util.Comparator;
import java.util.List;

/**
 * sortWith under its packed name.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> void P(List<T> list, Comparator<? super T> comparator) {
        // The sort is stable: elements that compare equal keep their order.
        CollectionsKt.sortWith(list, comparator);
    }
}
