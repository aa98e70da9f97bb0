package kotlin.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Iterable and list helpers of kotlin.collections under their packed names. The int mask of a
 * default-argument call marks the arguments left to their defaults.
 */
public final class t_2 {
    private t_2() {
    }

    /** getOrNull(index) */
    public static <T> T Z(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinTo(buffer, "\n"), the joining of trimIndent and trimMargin */
    public static <T> void b0(Iterable<? extends T> iterable, Appendable buffer) {
        CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", null);
    }

    /** joinToString(separator, prefix, postfix, transform) with defaults */
    public static <T> String c0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last() */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
