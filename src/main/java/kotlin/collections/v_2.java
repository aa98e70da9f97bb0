package kotlin.collections;

import java.util.List;

/**
 * The empty list under its packed name.
 */
public final class v_2 {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private v_2() {
    }
}
