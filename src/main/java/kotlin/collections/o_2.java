package kotlin.collections;

/**
 * collectionSizeOrDefault(10) under its packed name: the expected size of a list built from an
 * iterable.
 */
public final class o_2 {
    private o_2() {
    }

    public static int N(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
